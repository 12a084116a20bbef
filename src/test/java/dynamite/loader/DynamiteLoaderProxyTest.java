/*
 * Tests that DynamiteLoaderProxy and DynamiteLoaderV2Proxy turn each call into one Binder
 * transaction with the right code, interface token and argument order. FakeLoader plays the remote
 * side: it records the code, reads the arguments by its kinds string, notes any unread bytes and
 * replies with a fixed wrapper. check then requires the matching code, the same arguments, nothing
 * left over, and the reply wrapper itself as the return value.
 */
package dynamite.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DynamiteLoaderProxyTest {

    /**
     * Interface tokens each proxy must write first; enforceInterface in FakeLoader throws if the
     * token differs.
     */
    private static final String V1 = "com.google.android.gms.dynamite.IDynamiteLoader";
    private static final String V2 = "com.google.android.gms.dynamite.IDynamiteLoaderV2";

    /**
     * A remote loader: checks the descriptor, reads the arguments by the given kinds
     * (B binder, S string, I int, L long), and replies with {@link #result}.
     */
    static final class FakeLoader extends Binder {
        final String descriptor;
        final String kinds;
        final IObjectWrapper result = ObjectWrapper.wrap("result");
        final List<Object> args = new ArrayList<>();
        /**
         * Stays -1 if no transaction arrives, so check fails on a call that never reaches the
         * binder.
         */
        int code = -1;
        int leftOver = -1;

        FakeLoader(String descriptor, String kinds) {
            this.descriptor = descriptor;
            this.kinds = kinds;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            // Must come before the argument reads, because the token sits at the start of the
            // parcel.
            data.enforceInterface(descriptor);
            for (char kind : kinds.toCharArray()) {
                switch (kind) {
                    case 'B': args.add(data.readStrongBinder()); break;
                    case 'S': args.add(data.readString()); break;
                    case 'I': args.add(data.readInt()); break;
                    // 'L' and any letter not listed read a long.
                    default: args.add(data.readLong()); break;
                }
            }
            // Bytes still unread after the expected arguments; any extra field a proxy writes
            // makes this nonzero.
            leftOver = data.dataAvail();
            // The reply follows the AIDL layout: the exception header first, then the result
            // binder.
            reply.writeNoException();
            reply.writeStrongBinder(result.asBinder());
            return true;
        }
    }

    private final IObjectWrapper first = ObjectWrapper.wrap("first");
    private final IObjectWrapper second = ObjectWrapper.wrap("second");

    private static void check(FakeLoader loader, IObjectWrapper returned, int code, Object... args) {
        assertEquals(code, loader.code);
        assertEquals(Arrays.asList(args), loader.args);
        assertEquals(0, loader.leftOver);
        // assertSame requires the very wrapper the loader replied with, not an equal copy.
        assertSame(loader.result, returned);
    }

    @Test
    public void loaderCallsSendArgumentsInOrderUnderTheirCodes() throws Exception {
        FakeLoader loader = new FakeLoader(V1, "BSI");
        check(loader, new DynamiteLoaderProxy(loader).createModuleContext(first, "mod", 5), 4, first.asBinder(), "mod", 5);

        loader = new FakeLoader(V1, "BSIL");
        // The boolean true travels as int 1, followed by the long 9, under code 7.
        check(loader, new DynamiteLoaderProxy(loader).createModuleContextFlagged(first, "mod", true, 9L), 7,
                first.asBinder(), "mod", 1, 9L);

        loader = new FakeLoader(V1, "BSIB");
        check(loader, new DynamiteLoaderProxy(loader).createModuleWithWrappers(first, "mod", 6, second), 8,
                first.asBinder(), "mod", 6, second.asBinder());

        loader = new FakeLoader(V1, "BSI");
        check(loader, new DynamiteLoaderProxy(loader).loadModule(first, "mod", 2), 2, first.asBinder(), "mod", 2);
    }

    @Test
    public void loaderV2CallsSendArgumentsInOrderUnderTheirCodes() throws Exception {
        FakeLoader loader = new FakeLoader(V2, "BSIB");
        check(loader, new DynamiteLoaderV2Proxy(loader).loadModuleV2(first, "mod", 3, second), 3,
                first.asBinder(), "mod", 3, second.asBinder());

        loader = new FakeLoader(V2, "BSIB");
        // A null wrapper is sent as a null binder and is read back as null.
        check(loader, new DynamiteLoaderV2Proxy(loader).loadModuleWithWrappersV2(first, "mod", 4, null), 2,
                first.asBinder(), "mod", 4, null);
    }
}
