/*
 * Cancels chat from ordinary players while AdminHelper's mute flag is false, and tells them why.
 */
package me.landevo.adminhelper;

import Messages.MessageReturns;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class MuteListener implements Listener {

	@EventHandler
	public void onChatMute(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		if (!AdminHelper.getInstance().mute) {
			// Operators and holders of main.chat can keep talking during a mute.
			if (p.isOp() || p.hasPermission("main.chat")) {
				return;
			}
			e.setCancelled(true);
			p.sendMessage(MessageReturns.getPrefix() + "§cThe chat is muted!");
		}
	}
	
}
