/*
 * Lets a Location cross Android Parcel boundaries through the Parceler library. writeToParcel and
 * CREATOR each start a fresh IdentityCollection, so repeated references are shared only within one
 * write or one read. write emits an identity int and, for a first occurrence, the name then the
 * id, and read must consume the fields in exactly that order. getParcel hands back the wrapped
 * Location.
 */
package cz.lansavo.tuddytuddy.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Location$$Parcelable
    implements Parcelable, ParcelWrapper<cz.lansavo.tuddytuddy.model.entity.Location>
{

    private cz.lansavo.tuddytuddy.model.entity.Location location$$0;
    public final static Parcelable.Creator<Location$$Parcelable> CREATOR = new Creator<Location$$Parcelable>() {


        @Override
        public Location$$Parcelable createFromParcel(Parcel parcel) {
            return new Location$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Location$$Parcelable[] newArray(int size) {
            return new Location$$Parcelable[size] ;
        }

    }
    ;

    public Location$$Parcelable(cz.lansavo.tuddytuddy.model.entity.Location location) {
        this.location$$0 = location;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(location$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A Location already in the map is written as its identity key alone; otherwise the key
     * returned by put is written, followed by name and id. Example: the same instance written
     * twice in one pass gives key, name, id, then only the key.
     */
    public static void write(cz.lansavo.tuddytuddy.model.entity.Location location, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(location);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(location));
            parcel .writeString(location .getName());
            parcel .writeLong(location .getId());
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public cz.lansavo.tuddytuddy.model.entity.Location getParcel() {
        return location$$0;
    }

    public static cz.lansavo.tuddytuddy.model.entity.Location read(Parcel parcel, IdentityCollection identityMap) {
        cz.lansavo.tuddytuddy.model.entity.Location location;
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            location = ((cz.lansavo.tuddytuddy.model.entity.Location) identityMap .get(identity));
        } else {
            // The slot is reserved before any field is read, so a reference back to it during
            // construction trips the loop check above; the finished object is then stored under
            // the identity read from the parcel.
            int reservation = identityMap .reserve();
            location = new cz.lansavo.tuddytuddy.model.entity.Location();
            identityMap .put(reservation, location);
            location .setName(parcel .readString());
            location .setId(parcel .readLong());
            identityMap .put(identity, location);
        }
        return location;
    }

}
