// Stand-in for the IronSource SDK's error; the app reads nothing from it.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
