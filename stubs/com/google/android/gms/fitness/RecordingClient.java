package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Google Fit's recording client (Google Fit can't be reached here): keeps, for the
 * run, which data types each account records. A subscription needs an account that granted the
 * data type.
 */
public final class RecordingClient {

    /**
     * Status code Google Fit gives when the account has not granted access.
     */
    private static final int SIGN_IN_REQUIRED = 4;

    private static final Map<String, Set<String>> SUBSCRIPTIONS = new HashMap<>();

    private final GoogleSignInAccount account;

    RecordingClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> subscribe(DataType dataType) {
        if (!FitnessOptions.isGranted(account, dataType)) {
            return Task.forException(new ApiException(SIGN_IN_REQUIRED));
        }
        synchronized (SUBSCRIPTIONS) {
            SUBSCRIPTIONS.computeIfAbsent(account.getEmail(), k -> new HashSet<>()).add(dataType.getName());
        }
        return Task.forResult(null);
    }

    /**
     * Whether the account records the data type.
     */
    public static boolean isSubscribed(GoogleSignInAccount account, DataType dataType) {
        synchronized (SUBSCRIPTIONS) {
            Set<String> types = account == null ? null : SUBSCRIPTIONS.get(account.getEmail());
            return types != null && types.contains(dataType.getName());
        }
    }
}
