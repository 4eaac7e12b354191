/*
 * Carries one SimpleChatMessage in a public field, so calls such as get_key_value can return a
 * message through it.
 */
package Chat;

public final class SimpleChatMessageHolder{
    public SimpleChatMessage value = null;

    public SimpleChatMessageHolder(){
    }

    public SimpleChatMessageHolder(SimpleChatMessage initialValue) {
        value = initialValue;
    }

}
