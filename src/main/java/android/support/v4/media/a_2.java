/*
 * Rebuilds parcelable objects from a Parcel for thirty types (ids 0 to 28 plus a default), using
 * one shared creator class whose integer id picks the type. Each instance gets a fixed id, and
 * createFromParcel and newArray both switch on it, so the two switches must keep the same
 * id-to-type mapping or arrays and their elements would disagree. Most ids pass the parcel to the
 * target type's own Parcel constructor. Id 1 converts a framework MediaDescription into
 * MediaDescriptionCompat, id 3 reads two rating fields inline and id 6 wraps a nested parcelable
 * token.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.activity.result.j_2;
import androidx.appcompat.widget.m_2;
import androidx.appcompat.widget.p0_2;
import androidx.fragment.app.c_2;
import androidx.fragment.app.n0_2;
import androidx.fragment.app.r0_2;
import androidx.fragment.app.v0_2;

import os.ResultReceiverState;

import preference.BaseSavedState;
import preference.EditTextSavedState;
import preference.GroupSavedState;
import preference.ListSavedState;
import preference.MultiSelectListSavedState;
import preference.SeekBarSavedState;
import preference.TwoStateSavedState;

import recyclerview.LinearSavedState;
import recyclerview.RecyclerSavedState;
import recyclerview.StaggeredGridSavedState;

import customview.ViewSavedState;

import coroutines.scope.ViewBindings;

public final class a_2 implements Parcelable.Creator {
    /**
     * Type selector, fixed at construction and read by both switches below. Ids 0 to 28 map to
     * specific types, and any other value, negatives included, maps to StaggeredGridSavedState.
     */
    public final int a;

    public a_2(int classId) {
        this.a = classId;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Uri parcelable;
        // Each branch reads fields from the parcel's current position, so the id must match the
        // type that wrote them, or the reads go out of step.
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                // Id 1 first reads a full framework MediaDescription. When that read gives null,
                // the method returns null rather than a compat object.
                Object createFromParcel = MediaDescription.CREATOR.createFromParcel(parcel);
                MediaDescriptionCompat mediaDescriptionCompat = null;
                if (createFromParcel != null) {
                    MediaDescription mediaDescription = (MediaDescription) createFromParcel;
                    String mediaId = mediaDescription.getMediaId();
                    CharSequence title = mediaDescription.getTitle();
                    CharSequence subtitle = mediaDescription.getSubtitle();
                    CharSequence description = mediaDescription.getDescription();
                    Bitmap iconBitmap = mediaDescription.getIconBitmap();
                    Uri iconUri = mediaDescription.getIconUri();
                    Bundle extras = mediaDescription.getExtras();
                    if (extras != null) {
                        // The extras get a class loader before the first lookup, because reading a
                        // value unparcels the bundle's contents. The media URI is then looked up
                        // under the support-library key.
                        extras.setClassLoader(ViewBindings.class.getClassLoader());
                        parcelable = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    } else {
                        parcelable = null;
                    }
                    if (parcelable != null) {
                        // This is only reached with non-null extras, since the URI can only come
                        // from them. A bundle holding just the URI and the null-bundle flag (size
                        // 2) is replaced by null. Otherwise both keys are removed and the rest is
                        // kept, so a bundle of those two keys plus one more ends with one key.
                        if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || extras.size() != 2) {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        } else {
                            extras = null;
                        }
                    }
                    Uri mediaUri = null;
                    // On API 23 and later, the framework's own media URI is used when the extras
                    // carried none. Below 23, or when the extras had one, the extras URI (possibly
                    // null) is passed on.
                    if (Build.VERSION.SDK_INT >= 23 && parcelable == null) {
                        mediaUri = mediaDescription.getMediaUri();
                    }
                    MediaDescriptionCompat mediaDescriptionCompat2 = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, mediaUri == null ? parcelable : mediaUri);
                    // The framework object read above is stored in the new compat object's y field
                    // before it is returned.
                    mediaDescriptionCompat2.y = createFromParcel;
                    mediaDescriptionCompat = mediaDescriptionCompat2;
                }
                return mediaDescriptionCompat;
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // The int is read before the float, matching the order of the two constructor
                // arguments. The parcel must hold them in that order.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 4:
                return new MediaSessionCompat$QueueItem(parcel);
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper(parcel);
            case 6:
                // The token is a nested parcelable, read without passing a class loader and then
                // wrapped in the compat token.
                Parcelable token = parcel.readParcelable(null);
                return new MediaSessionCompat$Token(token);
            case 7:
                return new ParcelableVolumeInfo(parcel);
            case 8:
                return new PlaybackStateCompat(parcel);
            case 9:
                return new ResultReceiverState(parcel);
            case 10:
                return new androidx.activity.result.a_2(parcel);
            case 11:
                return new j_2(parcel);
            case 12:
                return new m_2(parcel);
            case 13:
                return new p0_2(parcel);
            case 14:
                return new ViewSavedState(parcel);
            case 15:
                return new androidx.fragment.app.b_2(parcel);
            case 16:
                return new c_2(parcel);
            case 17:
                return new n0_2(parcel);
            case 18:
                return new r0_2(parcel);
            case 19:
                return new v0_2(parcel);
            case 20:
                return new BaseSavedState(parcel);
            case 21:
                return new EditTextSavedState(parcel);
            case 22:
                return new ListSavedState(parcel);
            case 23:
                return new MultiSelectListSavedState(parcel);
            case 24:
                return new SeekBarSavedState(parcel);
            case 25:
                return new TwoStateSavedState(parcel);
            case 26:
                return new GroupSavedState(parcel);
            case 27:
                return new LinearSavedState(parcel);
            case 28:
                return new RecyclerSavedState(parcel);
            // Every id not matched above, such as 29 or -1, lands here, so a wrong id yields a
            // StaggeredGridSavedState instead of an exception.
            default:
                return new StaggeredGridSavedState(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem[size];
            case 1:
                return new MediaDescriptionCompat[size];
            case 2:
                return new MediaMetadataCompat[size];
            case 3:
                return new RatingCompat[size];
            case 4:
                return new MediaSessionCompat$QueueItem[size];
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper[size];
            case 6:
                return new MediaSessionCompat$Token[size];
            case 7:
                return new ParcelableVolumeInfo[size];
            case 8:
                return new PlaybackStateCompat[size];
            case 9:
                return new ResultReceiverState[size];
            case 10:
                return new androidx.activity.result.a_2[size];
            case 11:
                return new j_2[size];
            case 12:
                return new m_2[size];
            case 13:
                return new p0_2[size];
            case 14:
                return new ViewSavedState[size];
            case 15:
                return new androidx.fragment.app.b_2[size];
            case 16:
                return new c_2[size];
            case 17:
                return new n0_2[size];
            case 18:
                return new r0_2[size];
            case 19:
                return new v0_2[size];
            case 20:
                return new BaseSavedState[size];
            case 21:
                return new EditTextSavedState[size];
            case 22:
                return new ListSavedState[size];
            case 23:
                return new MultiSelectListSavedState[size];
            case 24:
                return new SeekBarSavedState[size];
            case 25:
                return new TwoStateSavedState[size];
            case 26:
                return new GroupSavedState[size];
            case 27:
                return new LinearSavedState[size];
            case 28:
                return new RecyclerSavedState[size];
            // Mirrors the default in createFromParcel, so out-of-range ids stay consistent between
            // elements and arrays.
            default:
                return new StaggeredGridSavedState[size];
        }
    }
}
