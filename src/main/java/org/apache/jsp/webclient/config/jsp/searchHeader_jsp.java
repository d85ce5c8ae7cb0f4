/*
 * Renders the header fragment of a search page. It writes a heading whose text comes from one of
 * three message keys, picked by comparing searchForm.map.actionToPerform with "create", "modify"
 * or "search". After the heading it writes three hidden inputs that echo the ComplexSearchView,
 * searchAction and viewId attributes, plus a hidden field bound to searchForm's actionToPerform
 * property. _jspInit builds one TagHandlerPool per tag kind, _jspService writes static markup and
 * calls the helpers in page order, and _jspDestroy releases the pools. Each helper borrows a
 * handler from its pool, configures it, runs it and hands it back with reuse, and a true result
 * makes _jspService return at once, leaving the rest of the page unwritten.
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.strutsel.taglib.html.ELHiddenTag;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.core.WhenTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;

public final class searchHeader_jsp extends HttpJspBase implements JspSourceDependent {

    private static List dependants;

    public Object
    getDependants() {
        return dependants;
    }

    /**
     * Creates the five pools from the servlet config. Every helper and _jspDestroy dereferences
     * these fields, so this must run before any request is served.
     */
    public void
    _jspInit() {
        _chooseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _whenTestTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _messageKeyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _outValueTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _hiddenPropertyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers cached by each of the five pools created in _jspInit. It mirrors that
     * method field for field, so a pool added there needs a release here too.
     */
    public void
    _jspDestroy() {
        _chooseTagPool.release();
        _whenTestTagPool.release();
        _messageKeyTagPool.release();
        _outValueTagPool.release();
        _hiddenPropertyTagPool.release();
    }

    /**
     * Writes the page in document order. Each helper call sits between two static chunks, so the
     * helper's output lands exactly where its tag stood, for example inside the quotes of a value
     * attribute.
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
            // buffer, and autoflush on. Because of the buffer, the catch block can still discard
            // output that has not yet been sent.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the page's own top-level writer so the catch block clears that writer rather
            // than whatever out holds at the time of failure.
            _jspx_out = out;

  out.write("\n\n\n\n<tr>\n\t<td nowrap=\"nowrap\">\n<table class='pageHeaderStr' width='100%'>\n<tbody>\n<tr>\n<td nowrap='nowrap'>\n\t<h1>\n\t\t");
    // The heading text is whatever the choose helper emits. If no when branch matches, only
    // whitespace is written between the h1 tags.
    if (_jspx_meth_c_choose_0(pageContext))
      return;
    out.write("\n\t</h1>\n</td>\n</tr>\n</tbody>\n</table>\n\t</td>\n</tr>\n<input type=\"hidden\" name=\"ComplexSearchView\" value=\"");
    // c:out escapes XML characters by default, so a quote in ComplexSearchView cannot close the
    // value attribute early.
    if (_jspx_meth_c_out_0(pageContext))
      return;
    out.write("\">\n<input type=\"hidden\" name=\"searchAction\" value=\"");
    if (_jspx_meth_c_out_1(pageContext))
      return;
    out.write("\">\n<input type=\"hidden\" name=\"viewId\" value=\"");
    if (_jspx_meth_c_out_2(pageContext))
      return;
    // Closes the viewId input with a quote, a closing angle bracket and a newline, written one
    // character at a time.
    out.write('"');
    out.write('>');
    out.write('\n');
    // The Struts hidden tag renders its own input element for searchForm.actionToPerform, so the
    // mode that chose the heading is posted back with the form.
    if (_jspx_meth_html_hidden_0(pageContext))
      return;
    out.write('\n');
          } 
        catch (Throwable t) {
          // A SkipPageException means a tag deliberately ended the page, so it is swallowed
          // without error handling. Any other throwable discards unsent buffered output and goes
          // to handlePageException.
          if (!(t instanceof SkipPageException)) {
            out = _jspx_out;
            // A buffer size of 0 means the writer is unbuffered and there is nothing to clear.
            // Output that was already flushed by autoflush stays sent.
            if (out != null && out.getBufferSize() != 0)
              out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
          }
        } finally {
          // Runs on every path, including the early returns taken when a helper reports skip-page,
          // so the page context is always released once it was obtained.
          if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Pools are per tag kind and attribute set. _whenTestTagPool serves all three WhenTag helpers,
     * _messageKeyTagPool all three MessageTag helpers, and _outValueTagPool all three OutTag
     * helpers.
     */
    private TagHandlerPool _chooseTagPool;

    private TagHandlerPool _whenTestTagPool;

    private TagHandlerPool _messageKeyTagPool;
    private TagHandlerPool _outValueTagPool;
    private TagHandlerPool _hiddenPropertyTagPool;

    // Each tag helper returns true when the tag asked to skip the rest of the page.
    private boolean _jspx_meth_c_choose_0(PageContext pageContext)
    throws Throwable {
        // The writer is read from the page context on each call, so output goes to the writer that
        // is current for this request.
        JspWriter out = pageContext.getOut();
        ChooseTag _jspx_th_c_choose_0 = (ChooseTag) _chooseTagPool.get(ChooseTag.class);
        _jspx_th_c_choose_0.setPageContext(pageContext);
        _jspx_th_c_choose_0.setParent(null);
        // ChooseTag only skips its body when doStartTag returns SKIP_BODY. Otherwise the three
        // when helpers run in order, and choose lets only the first matching branch render.
        int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
        if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
            for (;;) {
                out.write("\n\t\t\t");
                // Example: with actionToPerform "modify", when_0's test is false and writes
                // nothing, when_1 writes the modify message, and when_2's test is false.
                if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, pageContext))
                    return true;
                out.write("\n\t\t\t");
                if (_jspx_meth_c_when_1(_jspx_th_c_choose_0, pageContext))
                    return true;
                out.write("\n                        ");
                if (_jspx_meth_c_when_2(_jspx_th_c_choose_0, pageContext))
                    return true;
                out.write("\t\t\t\n\t\t");
                // The body runs once unless doAfterBody asks for EVAL_BODY_AGAIN.
                int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            }
        }
        // Both branches hand the handler back to the pool before returning, so one handler is
        // borrowed and returned per call.
        if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
          _chooseTagPool.reuse(_jspx_th_c_choose_0);
          return true;
        }
        _chooseTagPool.reuse(_jspx_th_c_choose_0);
        return false;
    }

    /**
     * Renders the create heading. The parent is set to the enclosing ChooseTag so the WhenTag can
     * take part in that choose's single-branch selection.
     */
    private boolean _jspx_meth_c_when_0(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable {
        JspWriter out = pageContext.getOut();
        WhenTag _jspx_th_c_when_0 = (WhenTag) _whenTestTagPool.get(WhenTag.class);
        _jspx_th_c_when_0.setPageContext(pageContext);
        _jspx_th_c_when_0.setParent((Tag) _jspx_parent);
        // The EL test is evaluated inside doStartTag. A missing searchForm or a different
        // actionToPerform value gives false, so the body is skipped.
        _jspx_th_c_when_0.setTest("${searchForm.map.actionToPerform == \"create\"}");
        int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
        if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
            for (;;) {
                out.write("\n\t\t\t\t");
                if (_jspx_meth_fmt_message_0(_jspx_th_c_when_0, pageContext))
                    return true;
                out.write("\n\t\t\t");
                int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            }
        }
        if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
          _whenTestTagPool.reuse(_jspx_th_c_when_0);
          return true;
        }
        _whenTestTagPool.reuse(_jspx_th_c_when_0);
        return false;
    }

    /**
     * MessageTag has no body here, so doStartTag's result is ignored. The localized text for the
     * key is written when doEndTag runs.
     */
    private boolean _jspx_meth_fmt_message_0(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable {
        MessageTag _jspx_th_fmt_message_0 = (MessageTag) _messageKeyTagPool.get(MessageTag.class);
        _jspx_th_fmt_message_0.setPageContext(pageContext);
        _jspx_th_fmt_message_0.setParent((Tag) _jspx_parent);
        _jspx_th_fmt_message_0.setKey("webclient.config.audit.customview.create");
        _jspx_th_fmt_message_0.doStartTag();
        if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
          _messageKeyTagPool.reuse(_jspx_th_fmt_message_0);
          return true;
        }
        _messageKeyTagPool.reuse(_jspx_th_fmt_message_0);
        return false;
    }

    /**
     * Same as _jspx_meth_c_when_0, but matches "modify" and writes the modify message.
     */
    private boolean _jspx_meth_c_when_1(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable {
        JspWriter out = pageContext.getOut();
        WhenTag _jspx_th_c_when_1 = (WhenTag) _whenTestTagPool.get(WhenTag.class);
        _jspx_th_c_when_1.setPageContext(pageContext);
        _jspx_th_c_when_1.setParent((Tag) _jspx_parent);
        _jspx_th_c_when_1.setTest("${searchForm.map.actionToPerform == \"modify\"}");
        int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
        if (_jspx_eval_c_when_1 != Tag.SKIP_BODY) {
            for (;;) {
                out.write("\n\t\t\t\t");
                if (_jspx_meth_fmt_message_1(_jspx_th_c_when_1, pageContext))
                    return true;
                out.write("\n                        ");
                int evalDoAfterBody = _jspx_th_c_when_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            }
        }
        if (_jspx_th_c_when_1.doEndTag() == Tag.SKIP_PAGE) {
          _whenTestTagPool.reuse(_jspx_th_c_when_1);
          return true;
        }
        _whenTestTagPool.reuse(_jspx_th_c_when_1);
        return false;
    }

    /**
     * Writes the localized text for the modify key inside the second when branch.
     */
    private boolean _jspx_meth_fmt_message_1(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable {
        MessageTag _jspx_th_fmt_message_1 = (MessageTag) _messageKeyTagPool.get(MessageTag.class);
        _jspx_th_fmt_message_1.setPageContext(pageContext);
        _jspx_th_fmt_message_1.setParent((Tag) _jspx_parent);
        _jspx_th_fmt_message_1.setKey("webclient.config.audit.customview.modify");
        _jspx_th_fmt_message_1.doStartTag();
        if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) {
          _messageKeyTagPool.reuse(_jspx_th_fmt_message_1);
          return true;
        }
        _messageKeyTagPool.reuse(_jspx_th_fmt_message_1);
        return false;
    }

    /**
     * Same as the other when helpers, but matches "search" and writes the search message.
     */
    private boolean _jspx_meth_c_when_2(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable {
        JspWriter out = pageContext.getOut();
        WhenTag _jspx_th_c_when_2 = (WhenTag) _whenTestTagPool.get(WhenTag.class);
        _jspx_th_c_when_2.setPageContext(pageContext);
        _jspx_th_c_when_2.setParent((Tag) _jspx_parent);
        _jspx_th_c_when_2.setTest("${searchForm.map.actionToPerform == \"search\"}");
        int _jspx_eval_c_when_2 = _jspx_th_c_when_2.doStartTag();
        if (_jspx_eval_c_when_2 != Tag.SKIP_BODY) {
            for (;;) {
                out.write("\n                                ");
                if (_jspx_meth_fmt_message_2(_jspx_th_c_when_2, pageContext))
                    return true;
                out.write("\n\t\t\t");
                int evalDoAfterBody = _jspx_th_c_when_2.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            }
        }
        if (_jspx_th_c_when_2.doEndTag() == Tag.SKIP_PAGE) {
          _whenTestTagPool.reuse(_jspx_th_c_when_2);
          return true;
        }
        _whenTestTagPool.reuse(_jspx_th_c_when_2);
        return false;
    }

    /**
     * Writes the localized text for the search key inside the third when branch.
     */
    private boolean _jspx_meth_fmt_message_2(JspTag _jspx_parent, PageContext pageContext)
    throws Throwable {
        MessageTag _jspx_th_fmt_message_2 = (MessageTag) _messageKeyTagPool.get(MessageTag.class);
        _jspx_th_fmt_message_2.setPageContext(pageContext);
        _jspx_th_fmt_message_2.setParent((Tag) _jspx_parent);
        _jspx_th_fmt_message_2.setKey("webclient.config.audit.customview.search");
        _jspx_th_fmt_message_2.doStartTag();
        if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) {
          _messageKeyTagPool.reuse(_jspx_th_fmt_message_2);
          return true;
        }
        _messageKeyTagPool.reuse(_jspx_th_fmt_message_2);
        return false;
    }

    /**
     * Writes the ComplexSearchView attribute, found by scoped lookup. No default is set, so a
     * missing attribute leaves the value attribute empty.
     */
    private boolean _jspx_meth_c_out_0(PageContext pageContext)
    throws Throwable {
        OutTag _jspx_th_c_out_0 = (OutTag) _outValueTagPool.get(OutTag.class);
        _jspx_th_c_out_0.setPageContext(pageContext);
        _jspx_th_c_out_0.setParent(null);
        _jspx_th_c_out_0.setValue("${ComplexSearchView}");
        _jspx_th_c_out_0.doStartTag();
        if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
          _outValueTagPool.reuse(_jspx_th_c_out_0);
          return true;
        }
        _outValueTagPool.reuse(_jspx_th_c_out_0);
        return false;
    }

    /**
     * Writes the searchAction attribute into the second hidden input. It has no parent tag and no
     * default value.
     */
    private boolean _jspx_meth_c_out_1(PageContext pageContext)
    throws Throwable {
        OutTag _jspx_th_c_out_1 = (OutTag) _outValueTagPool.get(OutTag.class);
        _jspx_th_c_out_1.setPageContext(pageContext);
        _jspx_th_c_out_1.setParent(null);
        _jspx_th_c_out_1.setValue("${searchAction}");
        _jspx_th_c_out_1.doStartTag();
        if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE) {
          _outValueTagPool.reuse(_jspx_th_c_out_1);
          return true;
        }
        _outValueTagPool.reuse(_jspx_th_c_out_1);
        return false;
    }

    /**
     * Writes the viewId attribute into the third hidden input. It has no parent tag and no default
     * value.
     */
    private boolean _jspx_meth_c_out_2(PageContext pageContext)
    throws Throwable {
        OutTag _jspx_th_c_out_2 = (OutTag) _outValueTagPool.get(OutTag.class);
        _jspx_th_c_out_2.setPageContext(pageContext);
        _jspx_th_c_out_2.setParent(null);
        _jspx_th_c_out_2.setValue("${viewId}");
        _jspx_th_c_out_2.doStartTag();
        if (_jspx_th_c_out_2.doEndTag() == Tag.SKIP_PAGE) {
          _outValueTagPool.reuse(_jspx_th_c_out_2);
          return true;
        }
        _outValueTagPool.reuse(_jspx_th_c_out_2);
        return false;
    }

    /**
     * Struts-EL hidden field: nameExpr selects the searchForm bean and propertyExpr the
     * actionToPerform property, whose current value becomes the field's value.
     */
    private boolean _jspx_meth_html_hidden_0(PageContext pageContext)
    throws Throwable {
        ELHiddenTag _jspx_th_html_hidden_0 = (ELHiddenTag) _hiddenPropertyTagPool.get(ELHiddenTag.class);
        _jspx_th_html_hidden_0.setPageContext(pageContext);
        _jspx_th_html_hidden_0.setParent(null);
        _jspx_th_html_hidden_0.setNameExpr("searchForm");
        _jspx_th_html_hidden_0.setPropertyExpr("actionToPerform");
        _jspx_th_html_hidden_0.doStartTag();
        if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
          _hiddenPropertyTagPool.reuse(_jspx_th_html_hidden_0);
          return true;
        }
        _hiddenPropertyTagPool.reuse(_jspx_th_html_hidden_0);
        return false;
    }
}
