/*
 * Provides a settings screen for editing the infection spread interval. On initialisation it
 * builds a five-character text field, prefilled from BloodInfectionConfig, and two buttons. Done
 * passes the text to tryParseSpreadInterval. Only a value from 1 to 1200 is written back and saved
 * before the screen returns to its parent. A rejected value leaves the screen open, and rendering
 * then draws an error line.
 */
package com.example.bloodinfection999.client.screen;

import com.example.bloodinfection999.common.config.BloodInfectionConfig;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.jetbrains.annotations.Nullable;

public class BloodInfectionConfigScreen extends class_437 {
    private static final class_2561 TITLE = class_2561.method_43470("Blood Infection 999 Config");
    private static final class_2561 SPREAD_LABEL = class_2561.method_43470("Spread interval (ticks, lower = faster)");
    private static final class_2561 DONE_TEXT = class_2561.method_43470("Done");
    private static final class_2561 CANCEL_TEXT = class_2561.method_43470("Cancel");
    private static final class_2561 INVALID_VALUE_TEXT = class_2561.method_43470("Enter a number between 1 and 1200.");

    /**
     * Screen restored when this one closes; it may be null, and close passes it on unchanged.
     */
    private final class_437 parent;
    private class_342 spreadIntervalField;
    /**
     * Set by a failed save and cleared by a successful one; render draws it only while it is
     * non-null.
     */
    @Nullable
    private class_2561 validationMessage;

    public BloodInfectionConfigScreen(@Nullable class_437 parent) {
        super(TITLE);
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        int centerX = this.field_22789 / 2;
        int fieldY = this.field_22790 / 2 - 20;
        this.spreadIntervalField = new class_342(this.field_22793, centerX - 100, fieldY, 200, 20, SPREAD_LABEL);
        // Five characters fit the largest accepted value, 1200, with room for one padding space
        // that parsing trims.
        this.spreadIntervalField.method_1880(5);
        this.spreadIntervalField.method_1852(String.valueOf(BloodInfectionConfig.getSpreadIntervalTicks()));
        this.method_37063(this.spreadIntervalField);
        this.method_48265(this.spreadIntervalField);

        // The field is 200 pixels wide and centred; the two 98-pixel buttons below it leave a
        // 4-pixel gap, spanning centerX-100 to centerX-2 and centerX+2 to centerX+100.
        this.method_37063(class_4185.method_46430(DONE_TEXT, b -> saveAndClose())
                .method_46434(centerX - 100, fieldY + 34, 98, 20)
                .method_46431());

        this.method_37063(class_4185.method_46430(CANCEL_TEXT, b -> method_25419())
                .method_46434(centerX + 2, fieldY + 34, 98, 20)
                .method_46431());
    }

    private void saveAndClose() {
        Integer parsed = tryParseSpreadInterval(this.spreadIntervalField.method_1882());
        // On invalid input the screen stays open and nothing is written to the config.
        if (parsed == null) {
            this.validationMessage = INVALID_VALUE_TEXT;
            return;
        }
        BloodInfectionConfig.setSpreadIntervalTicks(parsed);
        BloodInfectionConfig.saveCommonConfig();
        this.validationMessage = null;
        method_25419();
    }

    @Nullable
    private Integer tryParseSpreadInterval(String rawValue) {
        try {
            // Trimming lets padded input such as " 40 " parse. Empty or non-numeric text throws
            // and maps to null, and 0 or 1201 fall outside the range and also give null.
            int ticks = Integer.parseInt(rawValue.trim());
            if (ticks < 1 || ticks > 1200) {
                return null;
            }
            return ticks;
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    @Override
    public void method_25419() {
        // Without a client reference there is no screen to switch to, so close does nothing.
        if (this.field_22787 != null) {
            this.field_22787.method_1507(this.parent);
        }
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        super.method_25394(graphics, mouseX, mouseY, partialTick);

        int centerX = this.field_22789 / 2;
        graphics.method_27534(this.field_22793, this.field_22785, centerX, this.field_22790 / 2 - 54, 0xFFFFFFFF);
        graphics.method_51439(this.field_22793, SPREAD_LABEL, centerX - 100, this.field_22790 / 2 - 32, 0xFFC0C0C0, false);

        if (this.validationMessage != null) {
            graphics.method_27534(this.field_22793, this.validationMessage, centerX, this.field_22790 / 2 + 18, 0xFFFF5555);
        }
    }
}
