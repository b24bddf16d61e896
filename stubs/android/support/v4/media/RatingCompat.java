/* Parcelable stand-in, only so the unused library copy android.support.v4.media.a_2 (a merged Parcelable.Creator) compiles: androidx.media's RatingCompat. */
package android.support.v4.media;

public class RatingCompat {
    public RatingCompat(int ratingStyle, float ratingValue) {
    }
}
