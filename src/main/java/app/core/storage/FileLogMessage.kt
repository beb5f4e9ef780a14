/*
 * Builds a file-helper log message from an order code, prefixing each text with the helper's TAG.
 * Codes 0 to 3 pick distinct texts, and any other value repeats the code 3 text.
 */
package app.core.storage

import app.databinding.FileHelper

class FileLogMessage(private val fileHelper: FileHelper,private val order: Int) : () -> String {
    override fun invoke(): String {
        when (order){
            0-> {
                return "${fileHelper.TAG} createBaseFolderIfRequired() : Folder exists"
            }
            1-> {
                return "${fileHelper.TAG} doesDirectoryExists() : "
            }

            2-> {
                return "${fileHelper.TAG} saveFile() : "
            }
            3-> {
                return "${fileHelper.TAG} saveImageFile() : "
            }
            else ->{
                return "${fileHelper.TAG} saveImageFile() : "
            }

        }

    }
}
