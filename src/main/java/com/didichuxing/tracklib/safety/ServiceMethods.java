/*
 * Names the remote service methods as string constants, grouped by prefix. Callers refer to them
 * by these names, so changing a value changes the method named everywhere it is used.
 */
package com.didichuxing.tracklib.safety;

public interface ServiceMethods {
    String HEARTBEAT_WITH_IMU = "pf.dss.heartbeatWithIMU";
    String HEARTBEAT = "pf.dss.heatbeat";
    String START_JOURNEY = "pf.dss.startJourney";
    String REPORT_RISK_BEHAVIOR = "pf.dss.reportRiskBehavior";
    String END_JOURNEY = "pf.dss.endJourney";
    String START_DISTRACTION = "pf.dss.startDistraction";
    String END_DISTRACTION = "pf.dss.endDistraction";
    String DISTRACTION_EXEMPT = "pf.dss.distractionExempt";
    String REPORT_DRIVING_RISK = "pf.dss.reportDrivingRisk";
    String REPORT_DRIVER_INFO = "pf.dss.reportDriverInfo";
    /**
     * These two use a different prefix from the pf.dss group above.
     */
    String RIDE_SAFE_CALL = "lj.dss.d.rideSafeCall";
    String RIDE_SAFE_POINTS = "lj.dss.d.rideSafePoints";

    String REPORT_COLLISION = "pf.dss.reportCollision";

    /**
     * These two carry a longer prefix than the pf.dss group.
     */
    String REPORT_BUMP_ALERT = "dss.xuanwu.b.reportBumpAlert";
    String GET_WARN_DATA_BY_LOCATION = "dss.xuanwu.b.getDrivingWarnDataByLocation";
    String GET_RULE_INFO = "pf.dss.getRuleInfo";

    String KOP_TIME = "kop.time";

    String REPORT_SUDDEN_INFO = "pf.dss.reportSuddenInfo";
    String UPLOAD_RISK_INFO = "pf.dss.uploadRiskInfo";
}
