// Stand-in for the Adjust SDK's AdjustAdRevenue (adjust-android is not served here): one ad revenue record (the source and amount are not kept).
package com.adjust.sdk;

public class AdjustAdRevenue {
    private String adRevenueNetwork;
    private String adRevenueUnit;
    private String adRevenuePlacement;

    /**
     * The source is dropped here, unlike the Adjust SDK.
     */
    public AdjustAdRevenue(String source) {
    }

    public void setRevenue(double revenue, String currency) {
    }

    public String getAdRevenueNetwork() {
        return adRevenueNetwork;
    }

    public void setAdRevenueNetwork(String adRevenueNetwork) {
        this.adRevenueNetwork = adRevenueNetwork;
    }

    public String getAdRevenueUnit() {
        return adRevenueUnit;
    }

    public void setAdRevenueUnit(String adRevenueUnit) {
        this.adRevenueUnit = adRevenueUnit;
    }

    public String getAdRevenuePlacement() {
        return adRevenuePlacement;
    }

    public void setAdRevenuePlacement(String adRevenuePlacement) {
        this.adRevenuePlacement = adRevenuePlacement;
    }
}
