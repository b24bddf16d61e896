package adevents;

/** The version manager's name for ads.AdRequestListener: keeps a loaded interstitial in AdHolder. */
public class AdRequestListener extends ads.AdRequestListener {
}
