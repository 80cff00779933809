/*
 * Immutable value holding a title, a list of frequency ints, a list of kotlin Duration times, the
 * selected frequency and the selected time as a raw long. writeToParcel writes the title, then a
 * count and each frequency, then a count and each time's raw long, then the two selections.
 * CREATOR reads them back in exactly that order, so the two must change together. equals and
 * hashCode compare all five fields. toString renders selectedTime through Durations.toString.
 */
package app.choosetime;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Duration;
import app.time.Durations;

public final class ChooseTimeData implements Parcelable {

   @Override
   public final String toString() {
      String title = this.title;
      List<Integer> frequencies = this.frequencies;
      List<Duration> times = this.times;
      int selectedFrequency = this.selectedFrequency;
      long selectedTime = this.selectedTime;
      // selectedTime is a raw long, so it is formatted through Durations; the times list prints
      // with its elements' own toString.
      String time = Durations.toString(selectedTime);
      StringBuilder builder = new StringBuilder("ChooseTime(title=");
      builder.append(title);
      builder.append(", frequencies=");
      builder.append(frequencies);
      builder.append(", times=");
      builder.append(times);
      builder.append(", selectedFrequency=");
      builder.append(selectedFrequency);
      builder.append(", selectedTime=");
      builder.append(time);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeString(title);
      // The size goes before the elements so the reader knows how many ints follow; an empty list
      // writes only 0.
      dest.writeInt(this.frequencies.size());

      for (Number frequency : this.frequencies) {
         dest.writeInt(frequency.intValue());
      }

      dest.writeInt(this.times.size());

      for (Duration time : this.times) {
         // Only the raw long is written; createFromParcel rebuilds each time as a
         // kotlin.time.Duration with Durations.box(rawTime).
         dest.writeLong(Durations.unbox(time));
      }

      // Both selections come after both lists, matching the read order in createFromParcel.
      dest.writeInt(this.selectedFrequency);
      dest.writeLong(this.selectedTime);
   }

   public static final Parcelable.Creator<ChooseTimeData> CREATOR = new Parcelable.Creator<ChooseTimeData>() {
      @Override
      public final ChooseTimeData createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         String title = parcel.readString();
         int count = parcel.readInt();
         ArrayList<Integer> frequencies = new ArrayList<>(count);

         // The loop runs exactly count times; a count of 0 leaves the list empty.
         for (int i = 0; i != count; ++i) {
            int frequency = parcel.readInt();
            frequencies.add(Integer.valueOf(frequency));
         }

         count = parcel.readInt();
         ArrayList<Duration> times = new ArrayList<>(count);

         for (int i = 0; i != count; ++i) {
            long rawTime = parcel.readLong();
            times.add(Durations.box(rawTime));
         }

         int selectedFrequency = parcel.readInt();
         // selectedFrequency is read into a local first, so the final readLong is the last value
         // in the parcel and becomes selectedTime.
         ChooseTimeData data = new ChooseTimeData(title, frequencies, times, selectedFrequency, parcel.readLong());
         return data;
      }

      @Override
      public final ChooseTimeData[] newArray(int size) {
         return new ChooseTimeData[size];
      }
   };
   public final String title;
   public final List<Integer> frequencies;
   public final List<Duration> times;
   public final int selectedFrequency;
   public final long selectedTime;

   @Override
   public final int describeContents() {
      // No file descriptors are written, so no content flags are reported.
      return 0;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ChooseTimeData)) {
         return false;
      }
      ChooseTimeData other = (ChooseTimeData) o;
      // Intrinsics.areEqual is a null-tolerant equals; the lists compare element by element
      // through List.equals.
      if (!Intrinsics.areEqual(this.title, other.title)) {
         return false;
      }
      if (!Intrinsics.areEqual(frequencies, other.frequencies)) {
         return false;
      }
      if (!Intrinsics.areEqual(times, other.times)) {
         return false;
      }
      if (this.selectedFrequency != other.selectedFrequency) {
         return false;
      }
      return selectedTime == other.selectedTime;
   }

   @Override
   public final int hashCode() {
      // Fields are combined in order with the multiplier 31. The long is folded as (int)(time ^
      // time >>> 32). For example, selectedTime 0x100000002 shifts to 1, XORs to 0x100000003 and
      // truncates to 3.
      int result = title.hashCode() * 31;
      result = (frequencies.hashCode() + result) * 31;
      result = ((times.hashCode() + result) * 31 + this.selectedFrequency) * 31;
      long time = selectedTime;
      return (int) (time ^ time >>> 32) + result;
   }

   /**
    * title, frequencies and times must be non-null, or checkNotNullParameter throws; the list
    * references are stored without copying.
    */
   public ChooseTimeData(String title, List frequencies, List times, int selectedFrequency, long selectedTime) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(frequencies, "frequencies");
      Intrinsics.checkNotNullParameter(times, "times");
      this.title = title;
      this.frequencies = frequencies;
      this.times = times;
      this.selectedFrequency = selectedFrequency;
      this.selectedTime = selectedTime;
   }

   /**
    * This constructor always throws, because throw null raises a NullPointerException. Instances
    * come only from the five-argument constructor or CREATOR.
    */
   public ChooseTimeData() {
      throw null;
   }
}
