// Stand-in for the support library's activity base (obfuscated as e): b() gives the fragment
// manager, a() on it begins a transaction, a(int, Fragment) replaces the container's fragment and
// b() commits, all handed on to the platform's FragmentManager.
package android.support.v7.app;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.support.v4.app.Fragment;

public class e extends Activity {

    public final Manager b() {
        return new Manager();
    }

    public final class Manager {
        public Transaction a() {
            return new Transaction(getFragmentManager().beginTransaction());
        }
    }

    public static final class Transaction {
        private final FragmentTransaction transaction;

        Transaction(FragmentTransaction transaction) {
            this.transaction = transaction;
        }

        public Transaction a(int containerId, Fragment fragment) {
            transaction.replace(containerId, fragment);
            return this;
        }

        public int b() {
            return transaction.commit();
        }
    }
}
