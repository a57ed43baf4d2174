/*
 * Lets a player left-click a block of type 76 with an item of type 383 to turn it into a spawner
 * for that item's SpawnEgg mob, using up one item. The handler first filters the event, then makes
 * a gate pass in which any mob type whose configuration.<mob>-spawners-enabled flag reads false
 * ends the call with a red chat error. Only then does a chain of nested else-ifs rewrite the block
 * to type 52, set the spawner's creature type and shrink the held stack. Config is read through
 * the static DalnoZo.p, which onEnable sets.
 */
package dalnozo;

import org.bukkit.ChatColor;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.SpawnEgg;

/**
 * Holds no state; every decision comes from the event, the held item and the shared plugin config.
 */
public class Eggindahboxplayerlistener implements Listener {
	
	/**
	 * Default priority and no ignoreCancelled flag, so the manual isCancelled check below is what
	 * stops work when an earlier listener has cancelled the click.
	 */
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		// A cancelled interact returns before anything is read, so another plugin that cancels the
		// click also blocks the conversion.
		if (event.isCancelled()) {
			return;
		}
		// Only LEFT_CLICK_BLOCK proceeds; right clicks and clicks on air leave the method with no
		// effect, and for this action getClickedBlock returns the hit block.
		Action action = event.getAction();
		if (action == Action.LEFT_CLICK_BLOCK) {
			ItemStack item = event.getItem();
			// Only the block of type 76 is converted; clicking any other block with an egg does
			// nothing here.
			if (event.getClickedBlock().getTypeId() == 76) {
				// getItem is null for an empty hand, so the null test must come first or getTypeId
				// would throw.
				if (item != null && item.getTypeId() == 383) {
					// So we have the right block, the right item, lets change the spawner!
					
					// Get the new mob name from the egg
					SpawnEgg sp = (SpawnEgg)event.getItem().getData();
					// Gate pass: every flag is checked before the block is touched, so a disabled
					// type returns with the block and the stack unchanged. Example: a villager egg
					// with villager-spawners-enabled false sends the error and leaves everything
					// as it was.
					if (sp.getSpawnedType() == EntityType.VILLAGER) {
						// The keys all sit under the configuration section and follow the
						// <mob>-spawners-enabled pattern; adding a mob means adding a key and gate
						// here and a branch in the chain below.
						if (DalnoZo.p.config.getConfig().getBoolean("configuration.villager-spawners-enabled") == false) {
							event.getPlayer().sendMessage(ChatColor.RED + "Error: Villager spawners are disabled on this server.");
							return;
						}
					}
					// The zombie gate is tested separately from the zombie conversion branch
					// further down; both compare against the same EntityType, so they must be kept
					// in step.
					if (sp.getSpawnedType() == EntityType.ZOMBIE) {
						if (DalnoZo.p.config.getConfig().getBoolean("configuration.zombie-spawners-enabled") == false) {
							event.getPlayer().sendMessage(ChatColor.RED + "Error: Zombie spawners are disabled on this server.");
							return;
						}
					}
					if (sp.getSpawnedType() == EntityType.SKELETON) {
						if (DalnoZo.p.config.getConfig().getBoolean("configuration.skeleton-spawners-enabled") == false) {
							event.getPlayer().sendMessage(ChatColor.RED + "Error: Skeleton spawners are disabled on this server.");
							return;
						}
					}
					// Cave spider and spider are distinct EntityType values, so each needs its own
					// flag; enabling one does not enable the other.
					if (sp.getSpawnedType() == EntityType.CAVE_SPIDER) {
						if (DalnoZo.p.config.getConfig().getBoolean("configuration.cave-spider-spawners-enabled") == false) {
							event.getPlayer().sendMessage(ChatColor.RED + "Error: Cave Spider spawners are disabled on this server.");
							return;
						}
					}
					if (sp.getSpawnedType() == EntityType.SPIDER) {
						if (DalnoZo.p.config.getConfig().getBoolean("configuration.spider-spawners-enabled") == false) {
							event.getPlayer().sendMessage(ChatColor.RED + "Error: Spider spawners are disabled on this server.");
							return;
						}
					}
					// Blaze gate; like the others it only refuses, it never performs the
					// conversion itself.
					if (sp.getSpawnedType() == EntityType.BLAZE) {
						if (DalnoZo.p.config.getConfig().getBoolean("configuration.blaze-spawners-enabled") == false) {
							event.getPlayer().sendMessage(ChatColor.RED + "Error: Blaze spawners are disabled on this server.");
							return;
						}
					}
					if (sp.getSpawnedType() == EntityType.SILVERFISH) {
						if (DalnoZo.p.config.getConfig().getBoolean("configuration.silverfish-spawners-enabled") == false) {
							event.getPlayer().sendMessage(ChatColor.RED + "Error: Silverfish spawners are disabled on this server.");
							return;
						}
					}
					if (sp.getSpawnedType() == EntityType.ENDERMAN) {
						if (DalnoZo.p.config.getConfig().getBoolean("configuration.enderman-spawners-enabled") == false) {
							event.getPlayer().sendMessage(ChatColor.RED + "Error: Enderman spawners are disabled on this server.");
							return;
						}
					}
					if (sp.getSpawnedType() == EntityType.CREEPER) {
						if (DalnoZo.p.config.getConfig().getBoolean("configuration.creeper-spawners-enabled") == false) {
							event.getPlayer().sendMessage(ChatColor.RED + "Error: Creeper spawners are disabled on this server.");
							return;
						}
					}
					if (sp.getSpawnedType() == EntityType.PIG_ZOMBIE) {
						// Multi-word mob names use hyphens in the key, as in pig-zombie and
						// magma-cube, while the chat text spells them with spaces.
						if (DalnoZo.p.config.getConfig().getBoolean("configuration.pig-zombie-spawners-enabled") == false) {
							event.getPlayer().sendMessage(ChatColor.RED + "Error: Pig Zombie spawners are disabled on this server.");
							return;
						}
					}
					if (sp.getSpawnedType() == EntityType.SLIME) {
						if (DalnoZo.p.config.getConfig().getBoolean("configuration.slime-spawners-enabled") == false) {
							event.getPlayer().sendMessage(ChatColor.RED + "Error: Slime spawners are disabled on this server.");
							return;
						}
					}
					if (sp.getSpawnedType() == EntityType.MAGMA_CUBE) {
						if (DalnoZo.p.config.getConfig().getBoolean("configuration.magma-cube-spawners-enabled") == false) {
							event.getPlayer().sendMessage(ChatColor.RED + "Error: Magma Cube spawners are disabled on this server.");
							return;
						}
					}
					// The passive mob gates work like the hostile ones; order among gates does not
					// matter because each tests a different type and at most one can match.
					if (sp.getSpawnedType() == EntityType.PIG) {
						if (DalnoZo.p.config.getConfig().getBoolean("configuration.pig-spawners-enabled") == false) {
							event.getPlayer().sendMessage(ChatColor.RED + "Error: Pig spawners are disabled on this server.");
							return;
						}
					}
					if (sp.getSpawnedType() == EntityType.SHEEP) {
						if (DalnoZo.p.config.getConfig().getBoolean("configuration.sheep-spawners-enabled") == false) {
							event.getPlayer().sendMessage(ChatColor.RED + "Error: Sheep spawners are disabled on this server.");
							return;
						}
					}
					if (sp.getSpawnedType() == EntityType.COW) {
						if (DalnoZo.p.config.getConfig().getBoolean("configuration.cow-spawners-enabled") == false) {
							event.getPlayer().sendMessage(ChatColor.RED + "Error: Cow spawners are disabled on this server.");
							return;
						}
					}
					if (sp.getSpawnedType() == EntityType.CHICKEN) {
						if (DalnoZo.p.config.getConfig().getBoolean("configuration.chicken-spawners-enabled") == false) {
							event.getPlayer().sendMessage(ChatColor.RED + "Error: Chicken spawners are disabled on this server.");
							return;
						}
					}
					if (sp.getSpawnedType() == EntityType.SQUID) {
						if (DalnoZo.p.config.getConfig().getBoolean("configuration.squid-spawners-enabled") == false) {
							event.getPlayer().sendMessage(ChatColor.RED + "Error: Squid spawners are disabled on this server.");
							return;
						}
					}
					// Wolf is the last gate; an egg of a type not listed in any gate passes
					// straight through to the conversion chain.
					if (sp.getSpawnedType() == EntityType.WOLF) {
						if (DalnoZo.p.config.getConfig().getBoolean("configuration.wolf-spawners-enabled") == false) {
							event.getPlayer().sendMessage(ChatColor.RED + "Error: Wolf spawners are disabled on this server.");
							return;
						}
					}
					// Conversion chain: exactly one branch runs for a given egg type, and each of
					// the eighteen branches repeats the same steps, so a change to one step has to
					// be copied into all of them.
					if (sp.getSpawnedType() == EntityType.ZOMBIE) {
						// Re-fetching through the world and location gives a Block for the same
						// position as the clicked one.
						Block b = event.getClickedBlock().getWorld().getBlockAt(event.getClickedBlock().getLocation());
						// The type must change before getState: only a block of type 52 yields a
						// CreatureSpawner state, and the cast on the next line would throw for the
						// original block.
						b.setTypeId(52);
						CreatureSpawner   mb  = (CreatureSpawner) b.getState();
						// This branch sets the mob through its name string, while later branches
						// such as cave spider use CreatureType constants.
						mb.setCreatureTypeByName("Zombie");
						// Worked example: a held stack of 5 becomes 4, and a stack of exactly 1 is
						// replaced by null so the hand empties.
						if (event.getPlayer().getItemInHand().getAmount() > 1) {
							event.getPlayer().getItemInHand().setAmount(event.getPlayer().getItemInHand().getAmount() - 1);
						} else {
							// An amount of 0 or below matches neither branch, so the hand is left
							// as it is.
							if (event.getPlayer().getItemInHand().getAmount() == 1) {
								event.getPlayer().setItemInHand(null);
							}
						}
						// Sends the changed inventory to the client so the shown stack count
						// matches the server's.
						event.getPlayer().updateInventory();
					} else {
						// Skeleton branch: same steps as zombie, with the name string Skeleton.
						if (sp.getSpawnedType() == EntityType.SKELETON) {
							Block b = event.getClickedBlock().getWorld().getBlockAt(event.getClickedBlock().getLocation());
							// As in the zombie branch, the id is written before the state is
							// fetched.
							b.setTypeId(52);
							CreatureSpawner   mb  = (CreatureSpawner) b.getState();
							mb.setCreatureTypeByName("Skeleton");
							if (event.getPlayer().getItemInHand().getAmount() > 1) {
								event.getPlayer().getItemInHand().setAmount(event.getPlayer().getItemInHand().getAmount() - 1);
							} else {
								if (event.getPlayer().getItemInHand().getAmount() == 1) {
									event.getPlayer().setItemInHand(null);
								}
							}
							event.getPlayer().updateInventory();
						} else {
							if (sp.getSpawnedType() == EntityType.CAVE_SPIDER) {
								Block b = event.getClickedBlock().getWorld().getBlockAt(event.getClickedBlock().getLocation());
								b.setTypeId(52);
								CreatureSpawner   mb  = (CreatureSpawner) b.getState();
								// Cave spider is set through the CreatureType constant rather than
								// a name string, as are pig zombie, slime, magma cube and every
								// mob after them in the chain.
								mb.setCreatureType(CreatureType.CAVE_SPIDER);
								if (event.getPlayer().getItemInHand().getAmount() > 1) {
									event.getPlayer().getItemInHand().setAmount(event.getPlayer().getItemInHand().getAmount() - 1);
								} else {
									if (event.getPlayer().getItemInHand().getAmount() == 1) {
										event.getPlayer().setItemInHand(null);
									}
								}
								event.getPlayer().updateInventory();
							} else {
								// Spider, blaze, silverfish, enderman and creeper go back to
								// setting the mob by name string.
								if (sp.getSpawnedType() == EntityType.SPIDER) {
									Block b = event.getClickedBlock().getWorld().getBlockAt(event.getClickedBlock().getLocation());
									b.setTypeId(52);
									CreatureSpawner   mb  = (CreatureSpawner) b.getState();
									mb.setCreatureTypeByName("Spider");
									if (event.getPlayer().getItemInHand().getAmount() > 1) {
										event.getPlayer().getItemInHand().setAmount(event.getPlayer().getItemInHand().getAmount() - 1);
									} else {
										if (event.getPlayer().getItemInHand().getAmount() == 1) {
											event.getPlayer().setItemInHand(null);
										}
									}
									event.getPlayer().updateInventory();
								} else {
									// Blaze branch; the block rewrite and stack decrement here
									// match the zombie branch step for step.
									if (sp.getSpawnedType() == EntityType.BLAZE) {
										Block b = event.getClickedBlock().getWorld().getBlockAt(event.getClickedBlock().getLocation());
										b.setTypeId(52);
										CreatureSpawner   mb  = (CreatureSpawner) b.getState();
										mb.setCreatureTypeByName("Blaze");
										if (event.getPlayer().getItemInHand().getAmount() > 1) {
											event.getPlayer().getItemInHand().setAmount(event.getPlayer().getItemInHand().getAmount() - 1);
										} else {
											if (event.getPlayer().getItemInHand().getAmount() == 1) {
												event.getPlayer().setItemInHand(null);
											}
										}
										event.getPlayer().updateInventory();
									} else {
										// Silverfish branch; like every branch it calls
										// updateInventory even when the stack was emptied, so the
										// client also sees the empty hand.
										if (sp.getSpawnedType() == EntityType.SILVERFISH) {
											Block b = event.getClickedBlock().getWorld().getBlockAt(event.getClickedBlock().getLocation());
											b.setTypeId(52);
											CreatureSpawner   mb  = (CreatureSpawner) b.getState();
											mb.setCreatureTypeByName("Silverfish");
											if (event.getPlayer().getItemInHand().getAmount() > 1) {
												event.getPlayer().getItemInHand().setAmount(event.getPlayer().getItemInHand().getAmount() - 1);
											} else {
												if (event.getPlayer().getItemInHand().getAmount() == 1) {
													event.getPlayer().setItemInHand(null);
												}
											}
											event.getPlayer().updateInventory();
										} else {
											// Enderman branch, reached only after the six earlier
											// tests in the chain have failed.
											if (sp.getSpawnedType() == EntityType.ENDERMAN) {
												Block b = event.getClickedBlock().getWorld().getBlockAt(event.getClickedBlock().getLocation());
												b.setTypeId(52);
												CreatureSpawner   mb  = (CreatureSpawner) b.getState();
												mb.setCreatureTypeByName("Enderman");
												if (event.getPlayer().getItemInHand().getAmount() > 1) {
													event.getPlayer().getItemInHand().setAmount(event.getPlayer().getItemInHand().getAmount() - 1);
												} else {
													if (event.getPlayer().getItemInHand().getAmount() == 1) {
														event.getPlayer().setItemInHand(null);
													}
												}
												event.getPlayer().updateInventory();
											} else {
												// Creeper branch; last of the name-string branches.
												if (sp.getSpawnedType() == EntityType.CREEPER) {
													Block b = event.getClickedBlock().getWorld().getBlockAt(event.getClickedBlock().getLocation());
													b.setTypeId(52);
													CreatureSpawner   mb  = (CreatureSpawner) b.getState();
													mb.setCreatureTypeByName("Creeper");
													if (event.getPlayer().getItemInHand().getAmount() > 1) {
														event.getPlayer().getItemInHand().setAmount(event.getPlayer().getItemInHand().getAmount() - 1);
													} else {
														if (event.getPlayer().getItemInHand().getAmount() == 1) {
															event.getPlayer().setItemInHand(null);
														}
													}
													event.getPlayer().updateInventory();
												} else {
													// Pig zombie branch; the EntityType tested and the
													// CreatureType set share the PIG_ZOMBIE name, which
													// holds for every constant-based branch.
													if (sp.getSpawnedType() == EntityType.PIG_ZOMBIE) {
														Block b = event.getClickedBlock().getWorld().getBlockAt(event.getClickedBlock().getLocation());
														b.setTypeId(52);
														CreatureSpawner   mb  = (CreatureSpawner) b.getState();
														mb.setCreatureType(CreatureType.PIG_ZOMBIE);
														if (event.getPlayer().getItemInHand().getAmount() > 1) {
															event.getPlayer().getItemInHand().setAmount(event.getPlayer().getItemInHand().getAmount() - 1);
														} else {
															if (event.getPlayer().getItemInHand().getAmount() == 1) {
																event.getPlayer().setItemInHand(null);
															}
														}
														event.getPlayer().updateInventory();
													} else {
														// Slime and magma cube branches follow the same
														// pattern with their own constants.
														if (sp.getSpawnedType() == EntityType.SLIME) {
															Block b = event.getClickedBlock().getWorld().getBlockAt(event.getClickedBlock().getLocation());
															b.setTypeId(52);
															CreatureSpawner   mb  = (CreatureSpawner) b.getState();
															mb.setCreatureType(CreatureType.SLIME);
															if (event.getPlayer().getItemInHand().getAmount() > 1) {
																event.getPlayer().getItemInHand().setAmount(event.getPlayer().getItemInHand().getAmount() - 1);
															} else {
																if (event.getPlayer().getItemInHand().getAmount() == 1) {
																	event.getPlayer().setItemInHand(null);
																}
															}
															event.getPlayer().updateInventory();
														} else {
															if (sp.getSpawnedType() == EntityType.MAGMA_CUBE) {
																Block b = event.getClickedBlock().getWorld().getBlockAt(event.getClickedBlock().getLocation());
																b.setTypeId(52);
																CreatureSpawner   mb  = (CreatureSpawner) b.getState();
																mb.setCreatureType(CreatureType.MAGMA_CUBE);
																if (event.getPlayer().getItemInHand().getAmount() > 1) {
																	event.getPlayer().getItemInHand().setAmount(event.getPlayer().getItemInHand().getAmount() - 1);
																} else {
																	if (event.getPlayer().getItemInHand().getAmount() == 1) {
																		event.getPlayer().setItemInHand(null);
																	}
																}
																event.getPlayer().updateInventory();
															} else {
																// Passive mob branches start here: pig, sheep, cow,
																// chicken, squid and wolf, each gated earlier by its
																// own flag.
																if (sp.getSpawnedType() == EntityType.PIG) {
																	Block b = event.getClickedBlock().getWorld().getBlockAt(event.getClickedBlock().getLocation());
																	b.setTypeId(52);
																	CreatureSpawner   mb  = (CreatureSpawner) b.getState();
																	mb.setCreatureType(CreatureType.PIG);
																	if (event.getPlayer().getItemInHand().getAmount() > 1) {
																		event.getPlayer().getItemInHand().setAmount(event.getPlayer().getItemInHand().getAmount() - 1);
																	} else {
																		if (event.getPlayer().getItemInHand().getAmount() == 1) {
																			event.getPlayer().setItemInHand(null);
																		}
																	}
																	event.getPlayer().updateInventory();
																} else {
																	// Sheep branch; the spawner is given only the mob
																	// type, with no other sheep properties set.
																	if (sp.getSpawnedType() == EntityType.SHEEP) {
																		Block b = event.getClickedBlock().getWorld().getBlockAt(event.getClickedBlock().getLocation());
																		b.setTypeId(52);
																		CreatureSpawner   mb  = (CreatureSpawner) b.getState();
																		mb.setCreatureType(CreatureType.SHEEP);
																		if (event.getPlayer().getItemInHand().getAmount() > 1) {
																			event.getPlayer().getItemInHand().setAmount(event.getPlayer().getItemInHand().getAmount() - 1);
																		} else {
																			if (event.getPlayer().getItemInHand().getAmount() == 1) {
																				event.getPlayer().setItemInHand(null);
																			}
																		}
																		event.getPlayer().updateInventory();
																	} else {
																		if (sp.getSpawnedType() == EntityType.COW) {
																			Block b = event.getClickedBlock().getWorld().getBlockAt(event.getClickedBlock().getLocation());
																			b.setTypeId(52);
																			CreatureSpawner   mb  = (CreatureSpawner) b.getState();
																			mb.setCreatureType(CreatureType.COW);
																			if (event.getPlayer().getItemInHand().getAmount() > 1) {
																				event.getPlayer().getItemInHand().setAmount(event.getPlayer().getItemInHand().getAmount() - 1);
																			} else {
																				if (event.getPlayer().getItemInHand().getAmount() == 1) {
																					event.getPlayer().setItemInHand(null);
																				}
																			}
																			event.getPlayer().updateInventory();
																		} else {
																			// Chicken branch; its decrement and inventory update
																			// are identical to the pig, sheep and cow branches
																			// above it.
																			if (sp.getSpawnedType() == EntityType.CHICKEN) {
																				Block b = event.getClickedBlock().getWorld().getBlockAt(event.getClickedBlock().getLocation());
																				b.setTypeId(52);
																				CreatureSpawner   mb  = (CreatureSpawner) b.getState();
																				mb.setCreatureType(CreatureType.CHICKEN);
																				if (event.getPlayer().getItemInHand().getAmount() > 1) {
																					event.getPlayer().getItemInHand().setAmount(event.getPlayer().getItemInHand().getAmount() - 1);
																				} else {
																					if (event.getPlayer().getItemInHand().getAmount() == 1) {
																						event.getPlayer().setItemInHand(null);
																					}
																				}
																				event.getPlayer().updateInventory();
																			} else {
																				// Squid branch; nothing here checks the surroundings
																				// of the block, so the spawner is created wherever
																				// the clicked block stood.
																				if (sp.getSpawnedType() == EntityType.SQUID) {
																					Block b = event.getClickedBlock().getWorld().getBlockAt(event.getClickedBlock().getLocation());
																					b.setTypeId(52);
																					CreatureSpawner   mb  = (CreatureSpawner) b.getState();
																					mb.setCreatureType(CreatureType.SQUID);
																					if (event.getPlayer().getItemInHand().getAmount() > 1) {
																						event.getPlayer().getItemInHand().setAmount(event.getPlayer().getItemInHand().getAmount() - 1);
																					} else {
																						if (event.getPlayer().getItemInHand().getAmount() == 1) {
																							event.getPlayer().setItemInHand(null);
																						}
																					}
																					event.getPlayer().updateInventory();
																				} else {
																					if (sp.getSpawnedType() == EntityType.WOLF) {
																						Block b = event.getClickedBlock().getWorld().getBlockAt(event.getClickedBlock().getLocation());
																						b.setTypeId(52);
																						CreatureSpawner   mb  = (CreatureSpawner) b.getState();
																						mb.setCreatureType(CreatureType.WOLF);
																						// With 2 eggs held the stack drops to 1, and the
																						// next conversion then clears the hand.
																						if (event.getPlayer().getItemInHand().getAmount() > 1) {
																							event.getPlayer().getItemInHand().setAmount(event.getPlayer().getItemInHand().getAmount() - 1);
																						} else {
																							if (event.getPlayer().getItemInHand().getAmount() == 1) {
																								event.getPlayer().setItemInHand(null);
																							}
																						}
																						event.getPlayer().updateInventory();
																					} else {
																						// Villager is the final test and has no else: an egg
																						// of any other type reaches this point, matches
																						// nothing and leaves the block and stack unchanged
																						// without a message.
																						if (sp.getSpawnedType() == EntityType.VILLAGER) {
																							Block b = event.getClickedBlock().getWorld().getBlockAt(event.getClickedBlock().getLocation());
																							b.setTypeId(52);
																							CreatureSpawner   mb  = (CreatureSpawner) b.getState();
																							mb.setCreatureType(CreatureType.VILLAGER);
																							if (event.getPlayer().getItemInHand().getAmount() > 1) {
																								event.getPlayer().getItemInHand().setAmount(event.getPlayer().getItemInHand().getAmount() - 1);
																							} else {
																								if (event.getPlayer().getItemInHand().getAmount() == 1) {
																									event.getPlayer().setItemInHand(null);
																								}
																							}
																							event.getPlayer().updateInventory();
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
