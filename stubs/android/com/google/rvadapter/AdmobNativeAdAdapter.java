// Stand-in for the native-ads RecyclerView adapter (an ad service): the app only declares it.
package com.google.rvadapter;

public class AdmobNativeAdAdapter {
}
