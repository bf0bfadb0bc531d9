package com.talvario.ipragazb2b;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import dealerbackend.DealerBackend;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * Starts the stub backend in-process, once, on the port that the app's server setting names, and gives each test
 * its own accounts.
 */
final class Backend {
    static final DealerBackend SERVER = start();

    private static DealerBackend start() {
        try {
            return new DealerBackend(URI.create(System.getProperty("ipragaz.server")).getPort());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A new account with a code of its own; reset is "", "page" or "forced". */
    static DealerBackend.Account account(String password, boolean firstPwd, String reset) {
        DealerBackend.Account account = new DealerBackend.Account();
        account.code = UUID.randomUUID().toString().substring(0, 8);
        account.password = password;
        account.phone = "05320000000";
        account.email = account.code + "@example.com";
        account.firstPwd = firstPwd;
        account.reset = reset;
        SERVER.addAccount(account);
        return account;
    }

    /** Runs the main looper until the condition holds, while the answers arrive from the backend. */
    static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
