/*
 * Navigator interface with no methods, implemented by UsageFragment for its view model.
 */
package com.draroro.android.module_report.usage;

public interface UsageNavigator {
}
