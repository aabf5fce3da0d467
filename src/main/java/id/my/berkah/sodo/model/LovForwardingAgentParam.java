/*
 * Holds a forwardingagent value with its description as two public strings. Each is also reachable
 * through a get/set pair that stores any value, null included.
 */
package id.my.berkah.sodo.model;

public class LovForwardingAgentParam {
    public String forwardingagent;
    public String description;

    public String getForwardingagent() {
        return forwardingagent;
    }

    public void setForwardingagent(String forwardingagent) {
        this.forwardingagent = forwardingagent;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
