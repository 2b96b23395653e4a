/*
 * Parcelable type that carries no fields. writeToParcel writes nothing and CREATOR builds a fresh
 * MyAddress without reading the parcel, so an instance passed through a Parcel comes back as a new
 * empty object.
 */
package bd.com.evaly.merchant.models.address;

import android.os.Parcel;
import android.os.Parcelable;

public class MyAddress implements Parcelable {

    public static final Creator<MyAddress> CREATOR = new Creator<MyAddress>() {
        @Override
        public MyAddress createFromParcel(Parcel in) {
            return new MyAddress();
        }

        @Override
        public MyAddress[] newArray(int size) {
            return new MyAddress[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
