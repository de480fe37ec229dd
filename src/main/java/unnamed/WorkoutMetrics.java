/*
 * Keeps the latest workout readings and a 30-second window of distance samples. addSample appends
 * the current getDistance value with its time and drops samples that have fallen out of the
 * window. getMetric returns heart rate, watts or stroke rate from readings at most five seconds
 * old. It also derives pace, split or speed from the window's first and last samples. getDistance
 * prefers GPS distance, then an estimate from elapsed time and strokeRate, then the stored
 * distance.
 */
package unnamed;

public final class WorkoutMetrics {
   public final SampleDeque samples;
   /**
    * Stroke reading whose first element is its time in milliseconds, second the stroke rate and
    * third the power, which may be null.
    */
   public UpdateResponse strokeWindow;
   /**
    * Latest reading, stored as a key holding its time and a value holding the measurement.
    */
   public KeyValue heartRateWindow;
   public KeyValue wattsWindow;
   public Double speedSample;
   public Integer strokeRate;
   public Integer cadence;
   public boolean hasCadence;
   public double distance;
   public Double gpsDistance;
   public long elapsed;
   public Long timestamp;
   public Double paceSample;

   public final double getDistance() {
      Number gps = this.gpsDistance;
      if (gps != null) {
         return gps.doubleValue();
      } else {
         Number rate = this.strokeRate;
         Double estimate;
         if (rate != null) {
            // The estimate is elapsed times rate over 1000, so elapsed 60000 with rate 3 gives
            // 180.0.
            estimate = this.elapsed * rate.intValue() / 1000.0D;
         } else {
            estimate = null;
         }

         if (estimate != null) {
            double value = estimate;
            // The estimate replaces the stored distance only when it is positive and the stored
            // value is below 90% of it. With an estimate of 180.0, a stored 150.0 returns 180.0,
            // but a stored 170.0 returns 170.0.
            if (estimate > 0.0D && this.distance < value * 0.9D) {
               return estimate;
            }
         }

         return this.distance;
      }
   }

   public final Double getMetric(String metric, long now) {
      // Live readings older than five seconds are treated as missing.
      int hash = metric.hashCode();
      // Dispatch is by hash code, and equals guards against collisions. Names that match none of
      // the live metrics fall through to the window-based metrics below.
      if (hash != -630826184) {
         if (hash != 112903913) {
            if (hash == 200416838 && metric.equals("heartRate")) {
               KeyValue heartRate = this.heartRateWindow;
               if (heartRate != null) {
                  // A reading exactly 5000 old still counts, because only a larger gap discards
                  // it.
                  if (now - ((Number)heartRate.key).longValue() > 5000L) {
                     heartRate = null;
                  }

                  if (heartRate != null) {
                     return (double)((Number)heartRate.value).intValue();
                  }
               }

               return null;
            }
         } else if (metric.equals("watts")) {
            KeyValue watts = this.wattsWindow;
            if (watts != null) {
               if (now - ((Number)watts.key).longValue() > 5000L) {
                  watts = null;
               }

               if (watts != null) {
                  return (double)((Number)watts.value).intValue();
               }
            }

            // Without a fresh watts reading, the power from a fresh stroke reading is used
            // instead. A fresh stroke reading with null power gives null.
            UpdateResponse stroke = this.strokeWindow;
            if (stroke != null) {
               if (now - ((Number)stroke.first).longValue() > 5000L) {
                  stroke = null;
               }

               if (stroke != null) {
                  Integer power = (Integer)stroke.third;
                  if (power != null) {
                     return (double)power.intValue();
                  }

                  return null;
               }
            }

            return null;
         }
      } else if (metric.equals("strokeRate")) {
         UpdateResponse stroke = this.strokeWindow;
         if (stroke != null) {
            if (now - ((Number)stroke.first).longValue() > 5000L) {
               stroke = null;
            }

            if (stroke != null) {
               // The stroke rate is the reading's second element and may itself be null.
               return (Double)stroke.second;
            }
         }

         return null;
      }

      SampleDeque samples = this.samples;
      // The window runs from the oldest sample at the deque head to the newest, which is found by
      // wrapping head plus size minus one into the backing array.
      DistanceSample firstSample = (DistanceSample)(samples.isEmpty() ? null : samples.elements[samples.head]);
      Object lastElement;
      if (samples.isEmpty()) {
         lastElement = null;
      } else {
         lastElement = samples.elements[samples.wrapIndex(samples.getSize() - 1 + samples.head)];
      }

      DistanceSample lastSample = (DistanceSample)lastElement;
      double covered = 0.0D;
      double seconds;
      if (firstSample != null && lastSample != null) {
         seconds = (double)(lastSample.time - firstSample.time) / 1000.0D;
      } else {
         seconds = 0.0D;
      }

      if (firstSample != null && lastSample != null) {
         covered = lastSample.distance - firstSample.distance;
      }

      // A window under 10 seconds or under 10 distance units gives null. This also covers empty
      // and single-sample windows, where both values are 0.
      if (seconds < 10.0D || covered < 10.0D) {
         return null;
      }

      // With 100 covered over 20 seconds, split is 20 × 500 / 100 = 100, speed is 100 / 20 × 3.6 =
      // 18 and pace is 20 × 1000 / 100 = 200.
      int derivedHash = metric.hashCode();
      if (derivedHash != 3432979) {
         if (derivedHash != 109641799) {
            if (derivedHash == 109648666 && metric.equals("split")) {
               return seconds * 500.0D / covered;
            }
         } else if (metric.equals("speed")) {
            return covered / seconds * 3.6D;
         }
      } else if (metric.equals("pace")) {
         return seconds * 1000.0D / covered;
      }

      return null;
   }

   public final void addSample(long now) {
      // Only the last 30 seconds of samples are kept.
      long cutoff = now - 30000L;
      // The new sample is appended before trimming, so the deque is never empty afterwards.
      // Samples are removed from the front while their time is before the cutoff. This drops every
      // stale sample only if samples arrive in time order.
      this.samples.addLast(new DistanceSample(now, this.getDistance()));

      while(!this.samples.isEmpty()) {
         SampleDeque deque = this.samples;
         if (cutoff <= ((DistanceSample)deque.first()).time) {
            break;
         }

         this.samples.removeFirst();
      }

   }

   public WorkoutMetrics() {
      this.samples = new SampleDeque();
   }
}
