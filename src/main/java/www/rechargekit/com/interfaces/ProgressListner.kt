package www.rechargekit.com.interfaces

/**
 * Told by PdfGenerator when the PDF has been written.
 */
interface ProgressListner {
    fun onFinishProgess()
}
