/*
 * Carries an array of SimpleChatMessage in a public field, null until a caller or the constructor
 * sets it.
 */
package Chat;

public final class SimpleChatMessageSeqHolder{
    public SimpleChatMessage value[] = null;

    public SimpleChatMessageSeqHolder(){
    }

    public SimpleChatMessageSeqHolder(SimpleChatMessage[] initialValue) {
        value = initialValue;
    }

}
