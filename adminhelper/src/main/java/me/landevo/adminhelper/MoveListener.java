package me.landevo.adminhelper;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MoveListener implements Listener {

	@EventHandler
	public void onMoveFreeze(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// freeze false means moving is blocked; ops and holders of main.move can still move. No
		// message, since moves come many times a second.
		if (!AdminHelper.getInstance().freeze) {
			if (p.isOp() || p.hasPermission("main.move")) {
				return;
			}
			e.setCancelled(true);
		}
	}

}
