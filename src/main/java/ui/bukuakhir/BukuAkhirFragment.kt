/*
 * Shows the user type (name, description and icon) of a BukuSmt passed in the arguments, and
 * shares a bitmap of lyShare through an add-to-story intent. The binding exists only between
 * onCreateView and onDestroyView, so every binding!! use, including share from either click, must
 * run while the view exists.
 */
package ui.bukuakhir

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseMvpFragment
import app.binding.FragmentBukuAkhirBinding
import app.core2.ImageUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.BukuSmt
import com.bumptech.glide.Glide

class BukuAkhirFragment : BaseMvpFragment() {

    private var bukuSmt: BukuSmt? = null
    private var binding: FragmentBukuAkhirBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_buku_akhir, container, false)
        binding =
            FragmentBukuAkhirBinding.bind(view)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keeps the fragment from holding the destroyed view tree.
        binding = null
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Precondition: the arguments must carry a BukuSmt under "bukuSmt", since the code below
        // dereferences it with !!.
        bukuSmt = requireArguments().getSerializable("bukuSmt") as BukuSmt?
        binding!!.bBagikan.setOnClickListener{
            share()
        }

        // Like bBagikan above, the share icon runs the same share action.
        binding!!.ivShare.setOnClickListener{
            share()
        }


        // Each text is written into two views, the plain one and its S-suffixed twin.
        bukuSmt!!.dataTeldaVik.tipeUser.let {
            binding!!.tvTipe.setText(it.namaTipe)
            binding!!.tvTipeS.setText(it.namaTipe)
            binding!!.tvDesc.setText(it.deskripsi)
            binding!!.tvDescS.setText(it.deskripsi)

            if(it.iconimgSrc != ""){
                // Both image views load the same icon path appended to a fixed host prefix.
                Glide.with(requireActivity()).load("https://school.example" + bukuSmt!!.dataTeldaVik.tipeUser.iconimgSrc)
                    .into(binding!!.ivTipe)

                Glide.with(requireActivity()).load("https://school.example" + bukuSmt!!.dataTeldaVik.tipeUser.iconimgSrc)
                    .into(binding!!.ivTipeS)


            }
        }
    }

    // Shares a snapshot of the share layout as an Instagram story.
    fun share(){
        val view = binding!!.lyShare
        val bitmap = ImageUtils.getBitmapFromView(view)

        // The read-URI flag grants the receiving app temporary read access to the image URI it is
        // given.
        val shareIntent = Intent("com.instagram.share.ADD_TO_STORY")
            .setDataAndType(ImageUtils.getImageUri(activity, bitmap), "image/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        try {
            startActivity(shareIntent)
        } catch (e: ActivityNotFoundException) {
            // Reached when no installed app handles the story action, so an app-not-found message
            // is shown instead.
            displayFailure("Aplikasi tidak ditemukan")
        }
    }

    /** The dispatchers' name for [share] (clicks.ClickDispatcher kind 10). */
    fun shareToInstagram() = share()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** The dispatchers' InfoDialog (app.clicks4.ViewClickListener kind 14) closes the book. */
    fun close() {
        // Does nothing when the fragment is no longer attached to an activity.
        activity?.finish()
    }
}
