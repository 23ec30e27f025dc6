/*
 * Immutable question-and-answer pair, set once by the constructor and read through the two
 * getters.
 */
package models;

/**
 * A frequently asked question with its answer.
 */
public class Faq {
    private final String question;
    private final String answer;

    public Faq(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
