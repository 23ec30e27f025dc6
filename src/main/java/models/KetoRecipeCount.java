/*
 * Immutable triple of recipe counts, one per keto phase 1 to 3, set by the constructor; no total
 * is kept, so a caller adds the three getters itself.
 */
package models;

/**
 * How many recipes belong to each keto phase.
 */
public class KetoRecipeCount {
    private final int phase1Count;
    private final int phase2Count;
    private final int phase3Count;

    public KetoRecipeCount(int phase1Count, int phase2Count, int phase3Count) {
        this.phase1Count = phase1Count;
        this.phase2Count = phase2Count;
        this.phase3Count = phase3Count;
    }

    public int getPhase1Count() {
        return phase1Count;
    }

    public int getPhase2Count() {
        return phase2Count;
    }

    public int getPhase3Count() {
        return phase3Count;
    }
}
