// Stand-in for the ad service's request, which no reachable registry serves.
// It carries nothing: the stand-in AdView loads no ads.
package com.google.android.gms.ads;

public final class AdRequest {
	private AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
