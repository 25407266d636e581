package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.fitness.data.DataType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Google Fit's access options (Google Fit can't be reached here): the data types an
 * app asks to read, and which accounts granted them (kept for the run).
 */
public final class FitnessOptions implements GoogleSignInOptionsExtension {

    private static final Map<String, Set<String>> GRANTED = new HashMap<>();

    private final Set<String> dataTypes;

    private FitnessOptions(Set<String> dataTypes) {
        this.dataTypes = dataTypes;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Whether the account granted every data type of these options.
     */
    @Override
    public boolean isGrantedTo(GoogleSignInAccount account) {
        synchronized (GRANTED) {
            Set<String> granted = account == null ? null : GRANTED.get(account.getEmail());
            return granted != null && granted.containsAll(dataTypes);
        }
    }

    @Override
    public void grantTo(GoogleSignInAccount account) {
        synchronized (GRANTED) {
            GRANTED.computeIfAbsent(account.getEmail(), k -> new HashSet<>()).addAll(dataTypes);
        }
    }

    static boolean isGranted(GoogleSignInAccount account, DataType dataType) {
        synchronized (GRANTED) {
            Set<String> granted = account == null ? null : GRANTED.get(account.getEmail());
            return granted != null && granted.contains(dataType.getName());
        }
    }

    public static final class Builder {
        private final Set<String> dataTypes = new HashSet<>();

        public Builder addDataType(DataType dataType) {
            dataTypes.add(dataType.getName());
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(new HashSet<>(dataTypes));
        }
    }
}
