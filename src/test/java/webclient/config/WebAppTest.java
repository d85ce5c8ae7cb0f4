/*
 * Integration tests that run the whole web app, including its action mapping and pages, and check
 * the rendered HTML. The static server and base URL are set once in start before any test and shut
 * down in stop after all of them. The request method opens a raw connection, get requires status
 * 200 and returns the body as text, and heading cuts out the h1 text. The tests cover header
 * labels and links, the heading chosen by actionToPerform, hidden inputs filled from parameters,
 * quote escaping, and the error from requesting the header page directly.
 */
package webclient.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the web app from src/main/webapp in an embedded Jetty on a free port of localhost, once
 * for all tests, and requests its pages over HTTP as a browser would.
 */
public class WebAppTest {

    private static Server server;
    private static String base;

    @BeforeClass
    public static void start() throws Exception {
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        // Port 0 makes the operating system pick a free port, so parallel runs do not collide.
        connector.setPort(0);
        server.addConnector(connector);
        // The resource base is a relative path, so tests must run from the project root. The "/"
        // context path lets test paths start directly with /config or /webclient.
        server.setHandler(new WebAppContext("src/main/webapp", "/"));
        server.start();
        base = "http://127.0.0.1:" + connector.getLocalPort();
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    /**
     * Returns an unsent connection; reading the response code sends the request, which lets
     * callers check statuses other than 200.
     */
    private static HttpURLConnection request(String path) throws Exception {
        return (HttpURLConnection) new URL(base + path).openConnection();
    }

    private static String get(String path) throws Exception {
        HttpURLConnection connection = request(path);
        // Checking the status first reports a wrong code, rather than an exception from
        // getInputStream on an error response.
        assertEquals(200, connection.getResponseCode());
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read returns -1 at end of stream; each pass appends only the n bytes actually read.
        for (int n; (n = in.read(buffer)) != -1; ) {
            body.write(buffer, 0, n);
        }
        in.close();
        return body.toString("UTF-8");
    }

    private static String heading(String page) {
        // The +4 skips the four characters of "<h1>". For "<h1> Modify Custom View </h1>" this
        // gives "Modify Custom View", and an h1 holding only whitespace gives "".
        return page.substring(page.indexOf("<h1>") + 4, page.indexOf("</h1>")).trim();
    }

    @Test
    public void taskListHeaderShowsLabelsAndLinks() throws Exception {
        String page = get("/webclient/config/jsp/taskListHeader.jsp");
        // Passing the whole page as the message shows the rendered HTML whenever an assertion
        // fails.
        assertFalse(page, page.contains("???"));
        assertTrue(page, page.contains("class=\"pageHeader\">Add Task&nbsp;</td>"));
        assertTrue(page, page.contains("<a href=\"/config/AddTask.do?\">Single Task</a>"));
        assertTrue(page, page.contains(
            "<a href=\"/config/TaskAction.do?operation=execute&actionToPerform=combinedTaskForm\">Combined Task</a>"));
        assertTrue(page, page.contains("class=\"pageHeader\">Device Lists&nbsp;</td>"));
        assertTrue(page, page.contains(
            "<a href=\"/config/DeviceListAction.do?actionToPerform=getDeviceLists\">Show Device Lists</a>"));
    }

    @Test
    public void searchActionShowsHeadingAndHiddenValues() throws Exception {
        String page = get("/config/SearchAction.do?actionToPerform=modify&viewId=7"
            + "&searchAction=/config/SearchAction.do&ComplexSearchView=true");
        assertEquals("Modify Custom View", heading(page));
        assertTrue(page, page.contains("<input type=\"hidden\" name=\"ComplexSearchView\" value=\"true\">"));
        assertTrue(page, page.contains("<input type=\"hidden\" name=\"searchAction\" value=\"/config/SearchAction.do\">"));
        assertTrue(page, page.contains("<input type=\"hidden\" name=\"viewId\" value=\"7\">"));
        // actionToPerform is not among the values SearchAction copies, yet it is still expected as
        // a hidden input.
        assertTrue(page, page.contains("<input type=\"hidden\" name=\"actionToPerform\" value=\"modify\">"));
        assertEquals("Create Custom View", heading(get("/config/SearchAction.do?actionToPerform=create")));
        assertEquals("Search Custom Views", heading(get("/config/SearchAction.do?actionToPerform=search")));
    }

    @Test
    public void otherActionLeavesHeadingEmpty() throws Exception {
        // Any actionToPerform other than modify, create or search is expected to leave the heading
        // empty.
        assertEquals("", heading(get("/config/SearchAction.do?actionToPerform=delete")));
    }

    @Test
    public void quotesInValuesAreEscaped() throws Exception {
        String page = get("/config/SearchAction.do?actionToPerform=a%22b&viewId=7%22x");
        // %22 decodes to a double quote. viewId is expected escaped as &#034; and actionToPerform
        // as &quot;, so the two values pass through different escaping.
        assertTrue(page, page.contains("name=\"viewId\" value=\"7&#034;x\">"));
        assertTrue(page, page.contains("name=\"actionToPerform\" value=\"a&quot;b\">"));
    }

    @Test
    public void searchHeaderWithoutActionFails() throws Exception {
        // Uses request rather than get, because get would fail on any status but 200.
        assertEquals(500, request("/webclient/config/jsp/searchHeader.jsp").getResponseCode());
    }
}
