package id.my.berkah.util;

import org.zkoss.zk.ui.Session;
import org.zkoss.zk.ui.Sessions;

/**
 * The signed-in user's values, as the sign-in module leaves them in the ZK session: [0] user id,
 * [1] user name, [2] responsibility id.
 */
public class ParameterGlobal {
    public static String[] getParameterGlobal() {
        Session session = Sessions.getCurrent();
        return new String[] { (String) session.getAttribute("userId"),
                (String) session.getAttribute("userName"),
                (String) session.getAttribute("responsibilityId") };
    }
}
