/*
 * Extends the parcelable locale state with one boolean. The flag is written as an int after the
 * base fields and read back in the same order by the class-loader aware CREATOR. Only the
 * three-argument and Parcel constructors produce usable objects.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import form.BaseLocaleState;

import java.util.Locale;
import java.util.Map;

public final class SavedLocaleState extends BaseLocaleState {

    public static final Parcelable.ClassLoaderCreator<BaseLocaleState> CREATOR;

    /**
     * Written as 1 for true and 0 for false; on reading, only 1 counts as true.
     */
    public boolean flag;

    // Not supported; always fails.
    public SavedLocaleState() {
        super();
        throw null;
    }

    public SavedLocaleState(Map map, Locale deviceLanguage, Locale systemLanguage) {
        super(map, deviceLanguage, systemLanguage);
    }

    public SavedLocaleState(Parcel parcel) {
        super(parcel);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(flag ? 1 : 0);
    }

    static {
        CREATOR = new Parcelable.ClassLoaderCreator<BaseLocaleState>() {

            @Override
            public BaseLocaleState createFromParcel(Parcel parcel) {
                // The creator without a class loader is not supported and always fails; reading
                // must go through the class-loader variant.
                throw new AssertionError();
            }

            @Override
            public BaseLocaleState createFromParcel(Parcel parcel, ClassLoader classLoader) {
                // The base constructor consumes the base fields first, so the next int read is the
                // flag that writeToParcel wrote last.
                SavedLocaleState savedlocalestate = new SavedLocaleState(parcel);
                savedlocalestate.flag = parcel.readInt() == 1;
                return savedlocalestate;
            }

            @Override
            public BaseLocaleState[] newArray(int numItems) {
                return new SavedLocaleState[numItems];
            }
        };
    }
}
