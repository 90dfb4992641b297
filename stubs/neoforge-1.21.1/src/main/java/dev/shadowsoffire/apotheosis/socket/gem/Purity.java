// Stand-in: Apotheosis's gem purities.
package dev.shadowsoffire.apotheosis.socket.gem;

public enum Purity { CRACKED, CHIPPED, FLAWED, NORMAL, FLAWLESS, PERFECT }
