/*
 * Checks three things of the JerseyClient holder: getInstance returns one object, getClient(true)
 * hands back the same Client with added filters removed, and that client returns a redirect
 * response instead of following it.
 */
package com.pelmetor.af.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.filter.LoggingFilter;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;

/**
 * The shared client: one holder, filters stripped on reset, redirects handed back to the caller.
 */
public class JerseyClientTest
{
    @Test
    public void sharesOneClientResetsFiltersAndLeavesRedirectsToTheCaller() throws Exception
    {
        JerseyClient holder = JerseyClient.getInstance();
        assertSame(holder, JerseyClient.getInstance());

        Client client = holder.getClient();
        LoggingFilter filter = new LoggingFilter();
        client.addFilter(filter);
        assertEquals(true, client.isFilterPresent(filter));
        assertSame(client, holder.getClient(true));
        assertEquals(false, client.isFilterPresent(filter));

        // Port 0 lets the system pick a free port on the loopback address; the handler answers
        // every path with 302 and no body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange ->
        {
            exchange.getResponseHeaders().add("Location", "/elsewhere");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.start();
        try
        {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            ClientResponse response = holder.getClient().resource(url).get(ClientResponse.class);
            // A client that followed the Location header would report another status here.
            assertEquals(302, response.getStatus());
        }
        finally
        {
            // Stopped in finally so a failed assertion does not leave the server running.
            server.stop(0);
        }
    }
}
