package com.Zenvitor.report;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * Example only: an embedded Jetty playing the web application that calls ReportEngine.
 * Every POST body is saved through ReportEngine.SaveCellData and answered with the result code.
 * Usage: ExampleServer port driverClass url [user [password]]
 */
public class ExampleServer
{
    public static void main(String[] args) throws Exception
    {
        start(Integer.parseInt(args[0]), args[1], args[2], args.length > 3 ? args[3] : null, args.length > 4 ? args[4] : null).join();
    }

    /** Starts the server on localhost; port 0 takes a free port. */
    public static Server start(int port, final String driver, final String url, final String user, final String password) throws Exception
    {
        Server server = new Server(new java.net.InetSocketAddress("localhost", port));
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder(new HttpServlet() {
            protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException
            {
                ReportEngine.SaveCellData(driver, url, user, password, request, response);
            }
        }), "/*");
        server.setHandler(context);
        server.start();
        return server;
    }
}
