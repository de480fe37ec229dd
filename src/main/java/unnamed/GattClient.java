/*
 * Keeps a Bluetooth LE link to one device address and receives notifications from one
 * characteristic. The Bluetooth callbacks post their work to the handler, where connection state,
 * notification setup and received bytes are processed. Progress goes to connectListener as
 * "connecting", "connected" and "lost", and each received value is copied and posted as
 * TaskRunnable work for this client. When the current connection drops, it is closed and retried
 * until close() sets closed.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.os.Build;
import android.os.Handler;

import app.melnotra.train.RecorderService;

import java.util.Arrays;
import java.util.UUID;

public final class GattClient extends BluetoothGattCallback {
   public final UUID characteristicUuid;
   public final String deviceAddress;
   public final Handler handler;
   public final UUID serviceUuid;
   /**
    * True from connect() until the peer accepts the notification request.
    */
   public boolean connecting;
   public final RecorderService service;
   /**
    * The connection now in use; it is cleared by close() and when it disconnects.
    */
   public BluetoothGatt gatt;
   public boolean closed;
   public final EventCallback connectListener;
	public final EventCallback dataListener;

	public GattClient(RecorderService service, String deviceAddress, UUID serviceUuid, UUID characteristicUuid, Handler handler, EventCallback connectListener, EventCallback dataListener) {
      this.service = service;
      this.deviceAddress = deviceAddress;
      this.serviceUuid = serviceUuid;
      this.characteristicUuid = characteristicUuid;
      this.handler = handler;
      this.connectListener = connectListener;
      this.dataListener = dataListener;
   }

   /**
    * Returns null when there is no Bluetooth manager or adapter, or when getRemoteDevice throws
    * IllegalArgumentException for a malformed address.
    */
   public final BluetoothDevice getDevice() {
      BluetoothDevice device;
      try {
         BluetoothManager manager = this.service.getSystemService(BluetoothManager.class);
         if(manager == null) {
            return null;
         }

         BluetoothAdapter adapter = manager.getAdapter();
         if(adapter == null) {
            return null;
         }

         device = adapter.getRemoteDevice(this.deviceAddress);
      } catch (IllegalArgumentException e) {
         return null;
      }
      return device;
   }

   public final void connect() {
      BluetoothDevice device = this.getDevice();
      EventCallback listener = this.connectListener;
      if(device == null) {
         // With no device there is no attempt and no retry; the listener only hears "lost".
         listener.onEvent("lost");
      } else {
         listener.onEvent("connecting");
         this.connecting = true;
         // autoConnect is false for a direct attempt, and 2 selects the LE transport.
         this.gatt = device.connectGatt(this.service, false, this, 2);
      }

   }

   @Override
   public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
      // getClass() throws NullPointerException on a null argument before anything else runs.
      gatt.getClass();
      characteristic.getClass();
      value.getClass();
      if(!ObjectsUtil.areEqual(characteristic.getUuid(), this.characteristicUuid)) {
         return;
      }

      // A copy goes to the handler so the posted bytes do not share the platform's array.
      byte[] copy = Arrays.copyOf(value, value.length);
      this.handler.post(new TaskRunnable(14, this, copy));
   }

   @Override
   public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
      gatt.getClass();
      characteristic.getClass();
      // Older platforms deliver the value only through the characteristic itself.
      if (Build.VERSION.SDK_INT < 33) {
         byte[] value = characteristic.getValue();
         if(value != null && ObjectsUtil.areEqual(characteristic.getUuid(), this.characteristicUuid)) {
            byte[] copy = Arrays.copyOf(value, value.length);
            this.handler.post(new TaskRunnable(14, this, copy));
         }
      }

   }

   @Override
   public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
      gatt.getClass();
      // status is dropped; only newState and the gatt reach onState.
      this.handler.post(() -> onState(newState, gatt));
   }

   @Override
   public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
      gatt.getClass();
      descriptor.getClass();
      // Only the write status is passed on; the descriptor is not checked.
      this.handler.post(() -> onNotificationsEnabled(status));
   }

   /**
    * On the handler's thread: a link that comes up looks for the service; a link that goes down is
    * reported lost, closed and connected again. A closed client only closes the gatt.
    */
   public final void onState(int newState, BluetoothGatt gatt) {
      if (this.closed) {
         // Connections that report after close() are closed as well, so none stays open.
         gatt.close();
         return;
      }
      if (newState == BluetoothGatt.STATE_CONNECTED) {
         gatt.discoverServices();
      } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
         this.connectListener.onEvent("lost");
         gatt.close();
         // Only the current connection reconnects; a disconnect from an older gatt is closed
         // without a new attempt.
         if (this.gatt == gatt) {
            this.gatt = null;
            connect();
         }
      }
   }

   /** On the handler's thread: the peer took the request for notifications, or refused it. */
   public final void onNotificationsEnabled(int status) {
      if (this.closed) {
         return;
      }
      if (status == BluetoothGatt.GATT_SUCCESS) {
         this.connecting = false;
         this.connectListener.onEvent("connected");
      } else if (this.gatt != null) {
         // A refused request drops the link, and its disconnect callback then reports "lost" and
         // reconnects.
         this.gatt.disconnect();
      }
   }

   /** Ends the connection for good; later callbacks do nothing. */
   public final void close() {
      // closed is set first, so the disconnect callback that follows only closes its gatt and does
      // not reconnect.
      this.closed = true;
      BluetoothGatt open = this.gatt;
      this.gatt = null;
      if (open != null) {
         open.disconnect();
         open.close();
      }
   }

   @Override
   public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
      gatt.getClass();
      // The gatt goes to TaskRunnable work 13; the discovery status is not passed on.
      this.handler.post(new TaskRunnable(13, this, gatt));
   }
}
