/*
 * Declares an empty package-private class that carries no state or behavior.
 */
package iq.alkafeel.uims;

class UimsApplication_ComponentTreeDeps {}
