package dangled.remote.model.khalifa;

/**
 * The report server's answer: the highest event level the app may send.
 */
public class ReportLimit {
    private String maxLevel;

    public String getMaxLevel() {
        return maxLevel;
    }
}
