/*
 * Declares an empty package-private interface, which BaseMaterialDialogBindView implements.
 */
package brameno.library.base.dialog;

interface MaterialDialogContract {
}
