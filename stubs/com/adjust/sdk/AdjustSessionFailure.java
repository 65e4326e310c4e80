// Stand-in for the Adjust SDK's AdjustSessionFailure (adjust-android is not served here): a payload the listeners only print.
package com.adjust.sdk;

public class AdjustSessionFailure {
}
