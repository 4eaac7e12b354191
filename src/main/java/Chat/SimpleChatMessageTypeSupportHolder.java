/*
 * Carries one SimpleChatMessageTypeSupport in a public field, null until the constructor or a
 * caller sets it.
 */
package Chat;

public final class SimpleChatMessageTypeSupportHolder{
    public SimpleChatMessageTypeSupport value = null;

    public SimpleChatMessageTypeSupportHolder(){
    }

    public SimpleChatMessageTypeSupportHolder(SimpleChatMessageTypeSupport initialValue) {
        value = initialValue;
    }

}
