/*
 * Turns a StatsSource into a StatsReport. It copies the package name, version, signature, entries,
 * timestamp and attachments into a builder, and builds one nested report for each child source.
 */
package o;

import java.util.Arrays;
import java.util.List;

class StatsReportFactory {
    private final StatsSource source;

    StatsReportFactory(StatsSource source) {
        this.source = source;
    }

    StatsReport create() {
        StatsReport.Builder builder = StatsReport.builder().setPackageName(this.source.getPackageName()).setVersionName(this.source.getAppInfo().getVersion()).setSignature(this.source.getAppInfo().getSignature(this.source.getFlags()));
        for (StatImpl entry: this.source.getEntries().values()) {
            builder.putEntry(entry.getName(), entry.getValue());
        }

        // Each child gets its own factory, so the nesting of reports follows the tree of sources.
        List<StatsSource> children = this.source.getChildren();
        if (!children.isEmpty()) {
            for (StatsSource child: children) {
                builder.addChild(new StatsReportFactory(child).create());
            }
        }
        builder.setTimestamp(this.source.getTimestamp());
        Attachment[] attachments = Attachments.fromBinder(this.source.getRawAttachments());
        // Files are set only when fromBinder returns non-null. Otherwise the builder keeps
        // whatever default it has.
        if (attachments != null) {
            builder.setFiles(Arrays.asList(attachments));
        }
        return builder.build();
    }
}
