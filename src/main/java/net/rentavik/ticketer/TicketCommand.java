/*
 * Defines the ticket command, which stores the sender's name and its arguments as a new ticket and
 * then confirms to the sender.
 */
package net.rentavik.ticketer;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.plugin.Command;

public class TicketCommand extends Command {
	
	public TicketCommand() {
		super("ticket");
	}
	
	@Override
	public void execute(CommandSender sender, String[] args) {
		// Arguments lost and item are joined into the message "lost item".
		Ticketer.getInstance().getDatabase().createTicket(sender.getName(), String.join(" ", args));
		sender.sendMessage("Ticket created.");
	}
	
}
