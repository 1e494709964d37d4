/*
 * Shows one attached image. newInstance puts the attachment's url and a token into the fragment
 * arguments, and onViewCreated later reads both back to load the image into the image view.
 * Because the values live in the arguments, a page the system re-creates still finds them. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package com.pelvovio.ced.newipasen.operations.comunications.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelvovio.ced.commons_android.loadUrl
import com.pelvovio.ced.domain.operations.comunications.getConversation.AttachmentFileBussines
import com.pelvovio.ced.newipasen.databinding.ImageFragmentBinding

class ImageFragment : Fragment() {

    companion object {
        private const val ARG_URL = "arg_url"
        private const val ARG_TOKEN = "arg_token"

        /**
         * Only the attachment's url is stored, next to the token. Both properties read through
         * requireArguments, so a fragment built without this method throws as soon as either
         * property is read.
         */
        fun newInstance(imageAttached: AttachmentFileBussines, token: String) = ImageFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_URL, imageAttached.url)
                putString(ARG_TOKEN, token)
            }
        }
    }

    /**
     * Set by newInstance in the arguments, so a page the system re-creates shows its own image.
     */
    private val imageUrl: String? get() = requireArguments().getString(ARG_URL)
    /**
     * Unlike the url, a missing or null token throws here instead of skipping the load.
     */
    private val token: String get() = requireArguments().getString(ARG_TOKEN)!!

    /**
     * Assigned in onCreateView and cleared in onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private var _binding: ImageFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?  {
        _binding = ImageFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null url skips loading and leaves the image view as it was inflated.
        imageUrl?.let { url ->
            binding.ivImage.loadUrl(token, url, true)
        }
    }


}
