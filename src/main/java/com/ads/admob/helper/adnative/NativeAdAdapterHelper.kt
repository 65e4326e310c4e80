/*
 * Declares a class with no constructor parameters, members or behavior.
 */
package com.ads.admob.helper.adnative

class NativeAdAdapterHelper
