/*
 * Stand-in for the DNS-SD library com.github.druk.dnssd (RxDNSSD's dnssd), which no registry
 * serves. Only the members the app calls; the work is done by JmDNS (org.jmdns:jmdns).
 */
package com.github.druk.dnssd;

/**
 * Hears each answer to a record query.
 */
public interface QueryListener extends BaseListener {
    void queryAnswered(DNSSDService query, int flags, int ifIndex, String fullName, int rrtype, int rrclass, byte[] rdata, int ttl);
}
