package callbacks;

/**
 * Told which keto phase the user picked in the phase dialog.
 */
public interface KetoPhaseRadioButtonCallback {
    void onKetoPhaseSelected(int phaseNumber);
}
