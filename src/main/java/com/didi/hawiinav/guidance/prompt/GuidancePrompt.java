/*
 * Holds one navigation guidance prompt: its type, toll information, text fields, maneuver lists
 * and nested PromptItem lists, on top of what GuidancePrompt inherits from GuidanceBase. Equality
 * compares the scalar fields first, then the primary and secondary PromptItem lists element by
 * element. setTollType keeps tollType and tollDescription in step, and the car model is reachable
 * only through its setter and getter.
 */
package com.didi.hawiinav.guidance.prompt;

import com.didi.hawiinav.core.model.car.CarModel;
import com.didi.hawiinav.core.model.car.Roundabout;
import com.didi.hawiinav.core.model.car.Straight;
import com.didi.hawiinav.core.model.car.Turn;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

public class GuidancePrompt extends GuidanceBase {
    public static final String DRIVE_FORWARD_RIGHT = "向右前方行驶";
    public static final String DRIVE_BACK_RIGHT = "向右后方行驶";
    public static final String ENTER_MIDDLE_FORK = "进入中间岔路";
    public static final String SLIGHT_LEFT = "偏左转";
    public static final String KEEP_LEFT = "靠左";
    public static final String KEEP_RIGHT = "靠右";
    public static final String SLIGHT_RIGHT = "偏右转";
    public static final String DRIVE_FORWARD_LEFT = "向左前方行驶";
    public static final String ENTER_SIDE_ROAD = "进入辅路";
    public static final String WAYPOINT = "途经点";
    public static final String ENTER_MAIN_ROAD = "进入主路";
    public static final String ENTER_LEFT_FORK = "进入左岔路";
    /**
     * Toll codes 0, 1 and 2 are the values setTollType maps to a description.
     */
    public static final int TOLL_PARTIAL = 2;
    public static final String TURN_RIGHT = "右转";
    public static final String EXIT_ROUNDABOUT = "出环岛";
    public static final String START = "起点";
    public static final String LEFT_U_TURN = "左转调头";
    public static final String ENTER_RIGHT_FORK = "进入右岔路";
    public static final String TURN_LEFT = "左转";
    public static final String BACK_LEFT = "左后转";
    public static final String EXIT_MAIN_ROAD = "出主路";
    public static final String STRAIGHT = "直行";
    public static final String BACK_RIGHT = "右后转";
    public static final int TOLL_FULL = 1;
    public static final String DRIVE_BACK_LEFT = "向左后方行驶";
    public static final int TOLL_NONE = 0;
    public static final String END = "终点";
    public static final String ENTER_ROUNDABOUT = "进入环岛";
    private CarModel carModel;
    public int promptIndex;
    public ArrayList<Straight> straightList;
    public ArrayList<Turn> rightTurns;
    public ArrayList<Turn> otherTurns;
    public ArrayList<Roundabout> roundaboutList;
    public String promptText;
    public int promptType;
    public String roadName;
    public ArrayList<PromptItem> primaryPrompts;
    public ArrayList<PromptItem> secondaryPrompts;
    public int priority;
    public ArrayList<PromptItem> extraPrompts;
    /**
     * The string fields start as empty strings because equals calls equals on the other prompt's
     * key, detail, title and label without a null check, so setting one of them to null makes that
     * comparison throw.
     */
    public int tollType = 0;
    public String tollDescription = "";
    public String detail = "";
    public boolean enabled = false;
    public String label = "";
    public String title = "";
    public String key = "";

    /**
     * Fields not checked here include promptText, roadName, priority, promptIndex, extraPrompts,
     * the straight, turn and roundabout lists, and carModel, so prompts that differ only in those
     * count as equal.
     */
    @Override
    public boolean equals(Object o) {
        // A null or non-GuidancePrompt argument is handed to the inherited equality instead of
        // returning false here.
        if (o == null || !(o instanceof GuidancePrompt)) {
            return super.equals(o);
        }
        GuidancePrompt p = (GuidancePrompt) o;
        // level and roadType are inherited fields; any mismatch among these scalars ends the
        // comparison before the lists are looked at.
        if (p.tollType != this.tollType || p.promptType != this.promptType || p.level != this.level || !p.key.equals(this.key) || !p.detail.equals(this.detail) || !p.title.equals(this.title) || !p.label.equals(this.label) || !p.roadType.equals(this.roadType)) {
            return false;
        }
        // Prompt lists are only compared when both sides have them
        if (p.primaryPrompts != null && this.primaryPrompts != null) {
            if (p.primaryPrompts.size() != this.primaryPrompts.size()) {
                return false;
            }
            int i = 0;
            while (i < p.primaryPrompts.size()) {
                PromptItem item1 = p.primaryPrompts.get(i);
                PromptItem item2 = this.primaryPrompts.get(i);
                // Two null slots at the same index match, so [A, null] equals [A, null], while [A,
                // null] against [A, B] fails at index 1.
                if ((item1 == null && item2 == null) || (item1 != null && item2 != null && item1.type.equals(item2.type) && item1.equals(item2))) {
                    i++;
                } else {
                    return false;
                }
            }
        }
        // If either side lacks secondary prompts the result is true, even when the other side
        // holds items: a prompt with null secondaryPrompts equals one with three items, given
        // everything above matched.
        if (p.secondaryPrompts == null || this.secondaryPrompts == null) {
            return true;
        }
        if (p.secondaryPrompts.size() != this.secondaryPrompts.size()) {
            return false;
        }
        for (int i = 0; i < p.secondaryPrompts.size(); i++) {
            PromptItem item1 = p.secondaryPrompts.get(i);
            PromptItem item2 = this.secondaryPrompts.get(i);
            // Same matching rule as the primary loop, written as its negation, so it fails only
            // when exactly one item is null or the types or items differ.
            if ((item1 != null || item2 != null) && (item1 == null || item2 == null || !item1.type.equals(item2.type) || !item1.equals(item2))) {
                return false;
            }
        }
        return true;
    }

    /**
     * An unknown code such as 3 is still stored in tollType, leaving tollDescription empty.
     */
    public void setTollType(int type) {
        this.tollType = type;
        // Any other value, including TOLL_NONE, still stores the type but clears the description.
        if (type == TOLL_FULL) {
            this.tollDescription = "全路段收费";
        } else if (type == TOLL_PARTIAL) {
            this.tollDescription = "部分路段收费";
        } else {
            this.tollDescription = "";
        }
    }

    public void setCarModel(CarModel model) {
        this.carModel = model;
    }

    public CarModel getCarModel() {
        return this.carModel;
    }

    public void load(DataInputStream in) throws Exception {
    }

    @Override
    public void loadExtra(DataInputStream in) throws Exception {
    }

    @Override
    public void save(DataOutputStream out) throws Exception {
    }
}
