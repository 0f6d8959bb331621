// Stand-in for AdMob's adapter class (play-services-ads is not served here): it only names whose
// network extras a request carries.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
