/*
 * Fixed error texts with § color codes, joined to a plugin-name prefix before they are sent to
 * players.
 */
package Messages;

import me.landevo.adminhelper.AdminHelper;

import org.bukkit.entity.Player;

public enum MessageReturns {
	PLAYER_NOT_ONLINE("§4This player is not online!"),
	TOO_MUCH_ARGS("§4Too much arguments!")
	;

	
	String message;
	
	private MessageReturns(String message) {
		this.message = message;
		
	}

	public String getMessage() {
		return this.message;
	}
	
	/**
	 * Reads the singleton, so it throws a NullPointerException if it is called before
	 * AdminHelper.onEnable has assigned the instance.
	 */
	public static String getPrefix() {
		return "§7[§6" + AdminHelper.getInstance().getDescription().getName() + "§7] ";
	}
	
	public static String prefixed(Player player, MessageReturns m) {
		return getPrefix() + m.getMessage();
	}

}
