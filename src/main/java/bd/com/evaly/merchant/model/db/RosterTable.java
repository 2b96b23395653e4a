/*
 * Serializable roster record with names, image URL, last message with its id and time, unread
 * count, status and a selection flag.
 */
package bd.com.evaly.merchant.model.db;

import java.io.Serializable;

public class RosterTable implements Serializable {

    public String id;

    public String name;

    public String nick_name;

    public String lastMessage;

    public String rosterName;

    public String imageUrl;

    public String messageId;

    public long time;

    public int unreadCount;

    public int status;

    public boolean isSelected;
}
