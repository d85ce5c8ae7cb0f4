/*
 * Struts action that copies three named request parameters into request attributes and then
 * forwards to the mapping's "success" target. It keeps no state between requests, so each
 * request's attributes come only from that request's own parameters.
 */
package webclient.config.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Hands the custom view search values on to searchHeader.jsp: each request parameter named
 * below becomes a request attribute of the same name, which the page writes into a hidden input.
 */
public final class SearchAction extends Action {

    private static final String[] PASSED_ON = { "ComplexSearchView", "searchAction", "viewId" };

    public ActionForward
    execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
    			throws Exception {
        for (int i = 0; i < PASSED_ON.length; i++) {
            // A parameter absent from the request yields null, and setting a null attribute
            // removes it, so the page sees no value rather than an empty string.
            request.setAttribute(PASSED_ON[i], request.getParameter(PASSED_ON[i]));
        }
        // The target page is chosen by the mapping's "success" forward, not named in this class.
        return mapping.findForward("success");
    }
}
