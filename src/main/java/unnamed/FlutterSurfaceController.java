/*
 * Acts as the accessibility view host for Flutter views. The bridge passed to attachBridge is
 * stored in a DelegateHolder and cleared by detachBridge. Surfaces and views are kept in
 * id-indexed SparseArrays next to pending lists. Constructing a controller also creates the static
 * SharedRegistry when none exists yet.
 */
package unnamed;

import android.util.SparseArray;
import android.view.Surface;
import android.view.SurfaceControl;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.ArrayList;
import java.util.HashSet;

public final class FlutterSurfaceController implements AccessibilityViewHost {
   public final DelegateHolder holder;
   public final Recorder recorder;
   public final HashSet views;
   public final ArrayList pendingViews;
   public final ArrayList pendingSurfaces;
   public final SparseArray surfacesById = new SparseArray();
   public final SparseArray viewsById = new SparseArray();
   public ChannelHolder channelHolder;
   public HostState state;
   public HostListener listener;
   public FileSelectorHolder selectorHolder;
   public FlutterJNI flutterJni = null;
   public Surface surface = null;
   public SurfaceControl surfaceControl = null;

   @Override
   public final boolean isVirtual(int viewId) {
      // Every id is reported as non-virtual, whatever its value.
      return false;
   }

   @Override
   public final void checkView(int viewId) {
      // An id with no registered surface passes silently, and any id that has a surface calls
      // Guard.trip.
      if (this.surfacesById.get(viewId) == null) {
         return;
      }

      Guard.trip();
   }

   @Override
   public final void attachBridge(io.flutter.view.AccessibilityBridge bridge) {
      this.holder.delegate = bridge;
   }

   @Override
   public final void detachBridge() {
      // Detaching sets the holder's delegate to null, so this controller no longer refers to the
      // bridge.
      this.holder.delegate = null;
   }

   public FlutterSurfaceController() {
      this.views = new HashSet();
      this.recorder = new Recorder(21, this);
      this.holder = new DelegateHolder();
      this.pendingViews = new ArrayList();
      this.pendingSurfaces = new ArrayList();
      // The registry is created only while the static field is null, so later controllers reuse
      // the first instance.
      if (SharedRegistry.instance == null) {
         SharedRegistry.instance = new SharedRegistry(10);
      }
   }
}
