/*
 * Stand-in for the DNS-SD library com.github.druk.dnssd (RxDNSSD's dnssd), which no registry
 * serves. Only the members the app calls; the work is done by JmDNS (org.jmdns:jmdns).
 */
package com.github.druk.dnssd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;

/**
 * Browses, resolves and queries DNS-SD services over multicast DNS. Listeners are called on the
 * main thread. Service types are given as "_name._tcp" (with or without a trailing dot) in the
 * "local." domain.
 */
public abstract class DNSSD {
    /** Error code reported when an operation found nothing (the DNS-SD "no such record" code). */
    public static final int NO_SUCH_RECORD = -65554;
    /** Flag set on an answer when more answers to the same operation follow at once. */
    public static final int MORE_COMING = 1;
    private static final String LOCAL_DOMAIN = "local.";
    /**
     * A resolve that finds nothing within this time ends in operationFailed with NO_SUCH_RECORD,
     * while the library's resolve keeps running until it is stopped.
     */
    private static final int RESOLVE_TIMEOUT_MILLIS = 6000;
    private static final int RECORD_TYPE_A = 1;
    private static final int RECORD_TYPE_AAAA = 28;
    /**
     * Every answer carries this fixed TTL, where the library passes on the record's own TTL.
     */
    private static final int RECORD_TTL = 120;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /** Addresses learnt by resolves, by host name, so record queries can answer from them. */
    private final Map<String, List<InetAddress>> mHostAddresses = Collections.synchronizedMap(new HashMap<String, List<InetAddress>>());
    private JmDNS mJmDNS;

    protected DNSSD(Context context) {
    }

    public DNSSDService browse(final String regType, final BrowseListener listener) throws DNSSDException {
        final JmDNS jmdns = getJmDNS();
        final String type = toJmDNSType(regType);
        final Operation operation = new Operation();
        final ServiceListener serviceListener = new ServiceListener() {
            @Override
            public void serviceAdded(final ServiceEvent event) {
                operation.post(new Runnable() {
                    @Override
                    public void run() {
                        // Flags and interface index are always 0 here, where the library passes
                        // those of each answer, MORE_COMING included.
                        listener.serviceFound(operation, 0, 0, event.getName(), regType, LOCAL_DOMAIN);
                    }
                });
            }

            @Override
            public void serviceRemoved(final ServiceEvent event) {
                operation.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.serviceLost(operation, 0, 0, event.getName(), regType, LOCAL_DOMAIN);
                    }
                });
            }

            @Override
            public void serviceResolved(ServiceEvent event) {
            }
        };
        operation.mOnStop = new Runnable() {
            @Override
            public void run() {
                jmdns.removeServiceListener(type, serviceListener);
            }
        };
        jmdns.addServiceListener(type, serviceListener);
        return operation;
    }

    public DNSSDService resolve(final int flags, final int ifIndex, final String serviceName, final String regType,
                                final String domain, final ResolveListener listener) throws DNSSDException {
        final JmDNS jmdns = getJmDNS();
        final Operation operation = new Operation();
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final ServiceInfo info = jmdns.getServiceInfo(toJmDNSType(regType), serviceName, RESOLVE_TIMEOUT_MILLIS);
                if (info == null || info.getServer() == null) {
                    operation.post(failure(listener, operation));
                    return;
                }
                List<InetAddress> addresses = new ArrayList<>();
                Collections.addAll(addresses, info.getInetAddresses());
                mHostAddresses.put(info.getServer(), addresses);
                final Map<String, String> txtRecord = new HashMap<>();
                Enumeration<String> names = info.getPropertyNames();
                while (names.hasMoreElements()) {
                    String name = names.nextElement();
                    txtRecord.put(name, info.getPropertyString(name));
                }
                operation.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.serviceResolved(operation, flags, ifIndex, info.getQualifiedName(), info.getServer(), info.getPort(), txtRecord);
                    }
                });
            }
        });
        return operation;
    }

    /**
     * Answers address records (type 1, IPv4, and type 28, IPv6) of a host name, from what a resolve
     * learnt or else from the system's resolver.
     */
    public DNSSDService queryRecord(final int flags, final int ifIndex, final String fullName, final int rrtype,
                                    final int rrclass, final QueryListener listener) throws DNSSDException {
        final Operation operation = new Operation();
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                List<InetAddress> addresses = mHostAddresses.get(fullName);
                if (addresses == null || addresses.isEmpty()) {
                    addresses = new ArrayList<>();
                    try {
                        Collections.addAll(addresses, InetAddress.getAllByName(fullName));
                    } catch (UnknownHostException e) {
                        // nothing known: reported below
                    }
                }
                List<InetAddress> answers = new ArrayList<>();
                for (InetAddress address : addresses) {
                    // Only A and AAAA are answered, from a resolve's addresses or the system
                    // resolver; any other record type ends in operationFailed, while the library
                    // queries any record type over multicast DNS.
                    boolean matches = (rrtype == RECORD_TYPE_A && address instanceof Inet4Address)
                            || (rrtype == RECORD_TYPE_AAAA && address instanceof Inet6Address);
                    if (matches) {
                        answers.add(address);
                    }
                }
                for (int i = 0; i < answers.size(); i++) {
                    final byte[] rdata = answers.get(i).getAddress();
                    // As the library does, each answer but the last of the batch says more follow.
                    final int answerFlags = i < answers.size() - 1 ? MORE_COMING : 0;
                    operation.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.queryAnswered(operation, answerFlags, ifIndex, fullName, rrtype, rrclass, rdata, RECORD_TTL);
                        }
                    });
                }
                if (answers.isEmpty()) {
                    operation.post(failure(listener, operation));
                }
            }
        });
        return operation;
    }

    private static Runnable failure(final BaseListener listener, final DNSSDService service) {
        return new Runnable() {
            @Override
            public void run() {
                listener.operationFailed(service, NO_SUCH_RECORD);
            }
        };
    }

    private static String toJmDNSType(String regType) {
        String type = regType.endsWith(".") ? regType : regType + ".";
        return type.endsWith(LOCAL_DOMAIN) ? type : type + LOCAL_DOMAIN;
    }

    private synchronized JmDNS getJmDNS() throws DNSSDException {
        if (mJmDNS == null) {
            try {
                mJmDNS = JmDNS.create();
            } catch (IOException e) {
                throw new DNSSDException("Cannot start multicast DNS", e);
            }
        }
        return mJmDNS;
    }

    /**
     * One running operation; once stopped, nothing more reaches its listener.
     */
    private final class Operation implements DNSSDService {
        private volatile boolean mStopped = false;
        private Runnable mOnStop;

        void post(final Runnable callback) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!mStopped) {
                        callback.run();
                    }
                }
            });
        }

        /**
         * For resolves and record queries mOnStop is null, so stop only silences the listener and
         * the lookup runs on, unlike the library, which ends the operation.
         */
        @Override
        public void stop() {
            mStopped = true;
            if (mOnStop != null) {
                mOnStop.run();
            }
        }
    }
}
