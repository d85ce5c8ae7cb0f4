/*
 * Renders a task-configuration header as a one-row table. The row holds a label and two links, one
 * to the add-task page and one to the combined-task form, then a spacer, a second label and a link
 * to the device lists. Every visible text comes from a message key. All five helpers borrow from
 * and return to a single MessageTag pool, which _jspInit creates and _jspDestroy releases.
 * _jspService writes the markup and helper output in page order and stops at the first helper that
 * reports skip-page.
 */
package org.apache.jsp.webclient.config.jsp;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;

public final class taskListHeader_jsp extends HttpJspBase implements JspSourceDependent {

    private static List dependants;

    public Object
    getDependants() {
        return dependants;
    }

    /**
     * Only one pool is needed because every tag on this page is a fmt:message with just a key
     * attribute.
     */
    public void
    _jspInit() {
        _messageKeyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void
    _jspDestroy() {
        // Releases the handlers cached by the single pool, mirroring _jspInit.
        _messageKeyTagPool.release();
    }

    /**
     * Interleaves literal markup with the five message helpers. Each true result returns
     * immediately, so the table is left unclosed in that case.
     */
    public void
    _jspService(HttpServletRequest request, HttpServletResponse response)
    			throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // Arguments are: no error-page URL, session participation on, an 8192-character
            // buffer, and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the page's own writer so the catch block clears the right buffer.
            _jspx_out = out;

  out.write("\n\n\n\n<table border=0 cellspacing=0 cellpadding=\"2\">\n\t<tr nowrap='nowrap'>\n\t\t<td  align=\"center\" nowrap class=\"pageHeader\">");
  if (_jspx_meth_fmt_message_0(pageContext))
      return;
  // The hrefs are written as literal paths starting with /config, so they do not include the
  // application's context path.
  out.write("&nbsp;</td>\n\t\t<td>\n\t\t\t<a href=\"/config/AddTask.do?\">");
  if (_jspx_meth_fmt_message_1(pageContext))
      return;
  // The combined-task link passes operation=execute and actionToPerform=combinedTaskForm as query
  // parameters in the literal href.
  out.write("</a>&nbsp;|\n\t\t</td>\n\t\t<td>\n\t\t\t<a href=\"/config/TaskAction.do?operation=execute&actionToPerform=combinedTaskForm\">");
  if (_jspx_meth_fmt_message_2(pageContext))
      return;
  out.write("</a>&nbsp;|\n\t\t</td>\n\t\t<td width=\"5\" align=\"center\" class=\"textSmall\"> &nbsp; </td>\t\n\t\t<td  align=\"center\" nowrap class=\"pageHeader\">");
  if (_jspx_meth_fmt_message_3(pageContext))
      return;
  // The device-list link passes actionToPerform=getDeviceLists as a query parameter.
  out.write("&nbsp;</td>\n                <td>\n                        <a href=\"/config/DeviceListAction.do?actionToPerform=getDeviceLists\">");
  if (_jspx_meth_fmt_message_4(pageContext))
      return;
  out.write("</a>\n\t\t</td>\n\t</tr>\n</table>\n");
          } 
        catch (Throwable t) {
          // A SkipPageException ends the page quietly. Other throwables discard unsent buffered
          // output and go to handlePageException.
          if (!(t instanceof SkipPageException)) {
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
              out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
          }
        } finally {
          // Releases the page context on every path, including the early returns after a helper
          // reports skip-page.
          if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    private TagHandlerPool _messageKeyTagPool;

    // Each message helper returns true when the tag asked to skip the rest of the page.
    private boolean _jspx_meth_fmt_message_0(PageContext pageContext)
    throws Throwable {
        // A top-level tag, so its parent is null. The text for the key is written at doEndTag,
        // inside the first pageHeader cell.
        MessageTag _jspx_th_fmt_message_0 = (MessageTag) _messageKeyTagPool.get(MessageTag.class);
        _jspx_th_fmt_message_0.setPageContext(pageContext);
        _jspx_th_fmt_message_0.setParent(null);
        _jspx_th_fmt_message_0.setKey("webclient.config.task.configure.addtask");
        _jspx_th_fmt_message_0.doStartTag();
        if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
          _messageKeyTagPool.reuse(_jspx_th_fmt_message_0);
          return true;
        }
        _messageKeyTagPool.reuse(_jspx_th_fmt_message_0);
        return false;
    }

    private boolean _jspx_meth_fmt_message_1(PageContext pageContext)
    throws Throwable {
        // The text for this key becomes the link text of the AddTask.do anchor.
        MessageTag _jspx_th_fmt_message_1 = (MessageTag) _messageKeyTagPool.get(MessageTag.class);
        _jspx_th_fmt_message_1.setPageContext(pageContext);
        _jspx_th_fmt_message_1.setParent(null);
        _jspx_th_fmt_message_1.setKey("webclient.config.task.configure.addsingletask");
        _jspx_th_fmt_message_1.doStartTag();
        if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) {
          _messageKeyTagPool.reuse(_jspx_th_fmt_message_1);
          return true;
        }
        _messageKeyTagPool.reuse(_jspx_th_fmt_message_1);
        return false;
    }

    private boolean _jspx_meth_fmt_message_2(PageContext pageContext)
    throws Throwable {
        // The text for this key becomes the link text of the combined-task form anchor.
        MessageTag _jspx_th_fmt_message_2 = (MessageTag) _messageKeyTagPool.get(MessageTag.class);
        _jspx_th_fmt_message_2.setPageContext(pageContext);
        _jspx_th_fmt_message_2.setParent(null);
        _jspx_th_fmt_message_2.setKey("webclient.config.task.configure.addcombinedtask");
        _jspx_th_fmt_message_2.doStartTag();
        if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) {
          _messageKeyTagPool.reuse(_jspx_th_fmt_message_2);
          return true;
        }
        _messageKeyTagPool.reuse(_jspx_th_fmt_message_2);
        return false;
    }

    private boolean _jspx_meth_fmt_message_3(PageContext pageContext)
    throws Throwable {
        // The text for this key fills the second pageHeader cell, after the spacer cell.
        MessageTag _jspx_th_fmt_message_3 = (MessageTag) _messageKeyTagPool.get(MessageTag.class);
        _jspx_th_fmt_message_3.setPageContext(pageContext);
        _jspx_th_fmt_message_3.setParent(null);
        _jspx_th_fmt_message_3.setKey("webclient.config.task.configure.header");
        _jspx_th_fmt_message_3.doStartTag();
        if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) {
          _messageKeyTagPool.reuse(_jspx_th_fmt_message_3);
          return true;
        }
        _messageKeyTagPool.reuse(_jspx_th_fmt_message_3);
        return false;
    }

    private boolean _jspx_meth_fmt_message_4(PageContext pageContext)
    throws Throwable {
        // The text for this key becomes the link text of the device-list anchor. The handler goes
        // back to the shared pool on both return paths.
        MessageTag _jspx_th_fmt_message_4 = (MessageTag) _messageKeyTagPool.get(MessageTag.class);
        _jspx_th_fmt_message_4.setPageContext(pageContext);
        _jspx_th_fmt_message_4.setParent(null);
        _jspx_th_fmt_message_4.setKey("webclient.config.task.configure.dl");
        _jspx_th_fmt_message_4.doStartTag();
        if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE) {
          _messageKeyTagPool.reuse(_jspx_th_fmt_message_4);
          return true;
        }
        _messageKeyTagPool.reuse(_jspx_th_fmt_message_4);
        return false;
    }
}
