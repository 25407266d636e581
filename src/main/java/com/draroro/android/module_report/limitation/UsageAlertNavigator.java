/*
 * Navigator type the alert model holds, declaring no methods.
 */
package com.draroro.android.module_report.limitation;

public interface UsageAlertNavigator {
}
